/*
 * Shows a dialog for sending a prayer request about a feeling. The factory puts a feeling id and
 * type into the arguments bundle, and the view model lookup reads them back as its parameters.
 * Once the view exists, the form's text turns the send button on or off, and the view model's
 * process state drives the loading icon, the button and the message. On success the dialog closes
 * and passes PRAYER_REQUEST to the callback given when it was built.
 */
package br.com.velrerix.presentation.feeling.pages.pray

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FeelingPrayDialogBinding
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.FeelingBaseDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FeelingPrayDialogFragment(private val showSuccessCallback: (FeelingSuccessPresentation) -> Unit = {}) :
    FeelingBaseDialogFragment() {
    private lateinit var binding: FeelingPrayDialogBinding

    // These keys must match the ones written in newInstance. If arguments is null, both parameters
    // are null.
    private val viewModel: FeelingPrayDialogViewModel by viewModel {
        parametersOf(
            arguments?.getInt(
                "br.com.velrerix.presentation.feeling.pages.pray.feeling_id"
            ),
            arguments?.getParcelable<FeelingTypePresentation>(
                "br.com.velrerix.presentation.feeling.pages.pray.feeling_type"
            )
        )
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSendClick(view: View) {
        viewModel.sendFeelingWithPrayerRequest()
    }

    private fun observeSendFeelingState() {
        // Processing clears the button label and message while the loading icon shows. Idle leaves
        // the views as they are.
        viewModel.state.observe(this) { state ->
            when (state) {
                is ProcessState.Processing -> {
                    binding.feelingPrayDialogLoadingIcon.show()
                    binding.feelingPrayDialogSendButton.disable()
                    binding.feelingPrayDialogSendButton.text = ""
                    binding.messageText.text = ""
                }

                is ProcessState.Processed -> {
                    // The dialog is dismissed first, then the callback gets PRAYER_REQUEST so the
                    // caller can show the matching success content.
                    this.dismiss()
                    this.showSuccessCallback(FeelingSuccessPresentation.PRAYER_REQUEST)
                }

                is ProcessState.Error -> {
                    // Undoes each change Processing made and puts the unknown-error text in place
                    // of the message.
                    binding.feelingPrayDialogLoadingIcon.hide()
                    binding.feelingPrayDialogSendButton.enable()
                    binding.feelingPrayDialogSendButton.text = getText(R.string.label_send)
                    binding.messageText.text = getString(
                        R.string.feeling_main_dialog_unknown_error
                    )
                }

                is ProcessState.Idle -> Unit
            }
        }
    }

    private fun observeTextInput() {
        // Empty text disables the button, so one typed character enables it. If form is null, no
        // observer is attached.
        viewModel.form?.text?.observe(viewLifecycleOwner) {
            binding.feelingPrayDialogSendButton.isEnabled = it.isNotEmpty()
        }
    }

    private fun setupListeners() {
        // Exposes form to the layout's data binding so the layout's views can read and update it.
        binding.setViewModel(viewModel.form)
        binding.iconImage.setOnClickListener(this::onCancelClick)
        binding.feelingPrayDialogSendButton.setOnClickListener(this::onSendClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the inflated layout draw the dialog's visible
        // shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FeelingPrayDialogBinding.inflate(layoutInflater)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setupListeners()
        this.observeTextInput()
        this.observeSendFeelingState()
    }

    companion object Factory {
        /**
         * Pass the callback here, because the two ids are carried only through the arguments
         * bundle.
         */
        fun newInstance(
            feelingId: Int,
            feelingTypePresentation: FeelingTypePresentation,
            showSuccessCallback: (FeelingSuccessPresentation) -> Unit
        ) = FeelingPrayDialogFragment(showSuccessCallback).apply {
            arguments = Bundle().apply {
                putParcelable(
                    "br.com.velrerix.presentation.feeling.pages.pray.feeling_type",
                    feelingTypePresentation
                )
                putInt(
                    "br.com.velrerix.presentation.feeling.pages.pray.feeling_id",
                    feelingId
                )
            }
        }
    }
}
