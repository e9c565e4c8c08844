/*
 * Shows a form for sending a cellphone number, with an optional birthday and opt-in, for one
 * transmission, then swaps between form, loading and feedback views as the view model's send state
 * changes. onViewCreated wires observers, then view listeners, then the date picker. The submit
 * button gathers phone data from the country code picker and passes it to the view model together
 * with the URI from the arguments. A back callback, registered only after an error, routes back
 * presses to the view model until it reports the accepted state as consumed.
 */
package br.com.velrerix.presentation.live.detail.lordevia

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.live.detail.LiveDetailCallback
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import app.databinding.LiveDetailLordeViaFragmentBinding
import app.datepicker.SingleDatePicker
import event.SingleEventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.ProcessState

class LiveDetailLordeViaFragment : Fragment() {
    /**
     * Assigned in onCreateView; any method touching it before the view is created throws.
     */
    private lateinit var binding: LiveDetailLordeViaFragmentBinding

    /**
     * Created in onViewCreated; listeners use safe calls, so a tap before creation does nothing.
     */
    private var datePicker: SingleDatePicker? = null

    /**
     * Stays null until the first error screen registers it, and is reset to null when the callback
     * removes itself.
     */
    private var backCallback: OnBackPressedCallback? = null

    private val viewModel: LiveDetailLordeViaViewModel by viewModel()

    /**
     * Read only from the arguments written by newInstance.
     */
    private var transmissionUri: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let { bundle ->
            transmissionUri = bundle.getString(TRANSMISSION_URI)
        }

        // Giving the binding the view model and a lifecycle owner lets the layout's binding
        // expressions observe its LiveData.
        binding = LiveDetailLordeViaFragmentBinding.inflate(inflater).apply {
            viewModel = this@LiveDetailLordeViaFragment.viewModel
            lifecycleOwner = this@LiveDetailLordeViaFragment
        }

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Errors are cleared on hiding so they are gone when the fragment is shown again.
        if (hidden) viewModel.run { clearErrors() }
        backCallback?.isEnabled = !hidden
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
        setupDatePicker()
    }

    private fun setupBackCallback() {
        if (backCallback == null) {
            // The callback starts enabled only if this fragment is visible and afterwards follows
            // visibility (see onHiddenChanged), so back presses go elsewhere when it is hidden. Tied to
            // viewLifecycleOwner, it is removed automatically when the view is destroyed.
            backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, enabled = !isHidden) {
                with(viewModel) {
                    // When consumeAccepted() returns true, the callback unregisters itself and
                    // clears the field, so a later error can register a fresh one through
                    // setupBackCallback.
                    if (consumeAccepted()) {
                        remove()
                        backCallback = null
                    }
                }
            }
        }
    }

    private fun clearForm() {
        binding.liveDetailLordeViaScrollView.scrollTo(0, 0)
        binding.optInCheckBox.isChecked = false
        // Unchecking the opt-in box above does not call fillUserData, since that listener acts
        // only on a checked state.
        viewModel.run {
            resetFields()
            clearErrors()
        }
    }

    private fun observeViewModel() {
        observeFillFormEvents()
        observeSendState()
    }

    private fun observeFillFormEvents() {
        viewModel.model.internationalCellphone.observe(viewLifecycleOwner) {
            // Writes the view model's number back into the picker, for example after fillUserData
            // fills the fields.
            binding.countryCodePicker.setFullNumber(it)
        }

        // The form is shown again once the accepted event is consumed
        viewModel.accepted.observe(viewLifecycleOwner, SingleEventObserver { _: Boolean ->
            showForm()
        })
    }

    private fun observeSendState() {
        // States other than these three are ignored, leaving the current views as they are.
        viewModel.sendState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProcessState.Processing -> {
                    hideKeyboard()
                    showLoading()
                }
                is ProcessState.Processed -> showSuccess()
                is ProcessState.Error -> {
                    showError()
                }

                else -> {}
            }
        }
    }

    private fun showError() {
        with(binding) {
            liveDetailLordeViaFeedback.show()
            liveDetailLordeViaFeedbackImage.hide()
            messageText.setText(R.string.live_detail_accept_jesus_msg_error)
            acceptButton.setText(R.string.label_try_again)
            // The retry button calls the same consumeAccepted() as the back callback.
            acceptButton.setOnClickListener {
                viewModel.consumeAccepted()
            }
            liveDetailLordeViaFeedbackSecondaryAction.hide()
            showFeedback()
        }

        // Registered here, not at start, so back presses reach the view model only once an error
        // is on screen.
        setupBackCallback()
    }

    private fun showFeedback() {
        binding.run {
            footerBinding.loadContainer.hide()
            liveDetailLordeViaScrollView.hide()
            liveDetailLordeViaFeedback.show()
        }
    }

    private fun showForm() {
        binding.liveDetailLordeViaScrollView.show()
        binding.run {
            footerBinding.loadContainer.hide()
            liveDetailLordeViaFeedback.hide()
        }
    }

    private fun showLoading() {
        binding.footerBinding.loadContainer.show()
        binding.run {
            liveDetailLordeViaScrollView.hide()
            liveDetailLordeViaFeedback.hide()
        }
    }

    private fun showSuccess() {
        with(binding) {
            liveDetailLordeViaFeedback.show()
            liveDetailLordeViaFeedbackImage.show()
            messageText.setText(R.string.live_detail_accept_jesus_msg_success)
            acceptButton.setText(R.string.live_detail_accept_jesus_hint_btn_main_success)
            // Resetting clears the fields and errors, scrolls to the top and shows the form again.
            acceptButton.setOnClickListener { resetForm() }
            liveDetailLordeViaFeedbackSecondaryAction.setText(R.string.live_detail_accept_jesus_hint_btn_secondary_success)
            liveDetailLordeViaFeedbackSecondaryAction.setOnClickListener {
                (requireActivity() as LiveDetailCallback).onAction()
            }
            liveDetailLordeViaFeedbackSecondaryAction.show()
            showFeedback()
        }
    }

    private fun resetForm() {
        clearForm()
        showForm()
    }

    private fun setupDatePicker() {
        datePicker =
            SingleDatePicker(childFragmentManager, MaterialPickerOnPositiveButtonClickListener { millis: Long ->
                viewModel.model.birthday.value = millis
            })
    }

    private fun setupListeners() {
        binding.optInCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only checking the box fills the user's data; unchecking it leaves the fields as
                // they are.
                viewModel.fillUserData(requireContext())
            }
        }

        binding.submitButton.setOnClickListener {
            sendLordeVia()
        }

        // Links the picker to the phone field, so its full-number and validity calls read what the
        // user types.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)

        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                //nothing to do
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                //nothing to do
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs after every edit; the terms box is enabled only while the full number is
                // valid, and dimmed to half opacity otherwise.
                val isValidPhone: Boolean = binding.countryCodePicker.isValidFullNumber()
                binding.termsCheckBox.isEnabled = isValidPhone

                if (isValidPhone) {
                    binding.termsCheckBox.alpha = 1f
                } else {
                    binding.termsCheckBox.alpha = 0.5f
                }
            }
        })

        binding.birthDateEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The picker opens on the stored birthday.
                datePicker?.showDatePicker(viewModel.model.birthday.value)
            }
        }

        binding.birthDateEditText.setOnClickListener {
            datePicker?.showDatePicker(viewModel.model.birthday.value)
        }
    }

    private fun sendLordeVia() {
        // With +55 selected, extraDigits is "+55" and phoneNumber starts with "+55", followed by
        // the digits typed.
        val phoneNumber = binding.countryCodePicker.getFullNumberWithPlus()
        // The terms box state is sent as hasWhatsapp.
        val isAccepted = binding.termsCheckBox.isChecked
        val extraDigits = binding.countryCodePicker.getSelectedCountryCodeWithPlus()
        val isValidPhone = binding.countryCodePicker.isValidFullNumber()

        // The validity flag goes to the view model, not a local check, so the view model handles
        // invalid numbers itself.
        viewModel.sendLordeVia(
            cellphone = phoneNumber,
            selectedCountryCodeWithPlus = extraDigits,
            isCellphoneValid = isValidPhone,
            transmissionResourceUri = transmissionUri!!,
            hasWhatsapp = isAccepted,
        )
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreateView.
         */
        private const val TRANSMISSION_URI = "transmission_uri"

        fun newInstance(transmissionResourceUri: String): LiveDetailLordeViaFragment {
            return LiveDetailLordeViaFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(TRANSMISSION_URI, transmissionResourceUri)
                    }
            }
        }
    }
}
