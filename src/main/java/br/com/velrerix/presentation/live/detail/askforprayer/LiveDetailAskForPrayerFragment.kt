/*
 * Hosts a prayer-request form bound to LiveDetailAskForPrayerViewModel through data binding.
 * newInstance stores the in-live flag in the arguments, and the viewModel delegate reads it back
 * and passes it to Koin as a construction parameter. After inflation, onViewCreated wires
 * observers for the send state, close requests and category list, the retry button and the
 * WhatsApp option visibility. Sending first checks for a stored user: a logged-in user triggers
 * the view model's send, and anyone else gets a login prompt.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.LiveDetailAskForPrayerFragmentBinding
import app.resources.ProcessState
import app.ui.DialogFactory
import analytics.PreferencesWrapper
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.live.detail.LiveDetailCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LiveDetailAskForPrayerFragment : Fragment() {
    /**
     * The lambda runs lazily on first access, after newInstance has set the arguments; a missing
     * bundle or key yields false.
     */
    private val viewModel: LiveDetailAskForPrayerViewModel by viewModel {
        parametersOf(
            arguments?.getBoolean("br.com.velrerix.is_prayer_request_in_live_key") ?: false
        )
    }
    private lateinit var binding: LiveDetailAskForPrayerFragmentBinding

    companion object {
        val TAG: String = LiveDetailAskForPrayerFragment::class.java.toString()

        fun newInstance(isPrayerRequestInLive: Boolean = false): Fragment =
            LiveDetailAskForPrayerFragment().apply {
                // The key must match the one read in the viewModel delegate, or the flag silently
                // falls back to false.
                arguments = bundleOf(
                    "br.com.velrerix.is_prayer_request_in_live_key" to isPrayerRequestInLive
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner lets LiveData-backed expressions in the layout update, and
        // executePendingBindings applies the initial values at once rather than on the next frame.
        binding = LiveDetailAskForPrayerFragmentBinding.inflate(inflater).apply {
            viewModel = this@LiveDetailAskForPrayerFragment.viewModel
            lifecycleOwner = this@LiveDetailAskForPrayerFragment
            executePendingBindings()
        }
        return binding.root
    }

    /**
     * Called only when the fragment is shown or hidden through a transaction. On becoming visible
     * with no send state, the state is reset to Idle and errors are cleared; otherwise only field
     * errors are cleared, so any shown result stays.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && viewModel.sendState.value == null) {
            viewModel.resetDataState()
        } else if (!hidden) {
            viewModel.askForPrayerModel.clearErrors()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are dropped with the view and registered again
        // if the view is recreated.
        bindObservers()
        setupClickListeners()
        updateWhatsappCheckbox()
    }

    private fun bindObservers() {
        bindSendAskForPrayer()
        bindCategories()
    }

    // The WhatsApp option only makes sense when the user has a mobile phone registered
    private fun updateWhatsappCheckbox() {
        // The user is read once here, so visibility reflects the login state at view creation
        // only.
        val user = PreferencesWrapper.getInstance().getUser()

        if (user?.mobilePhone.isNullOrBlank()) {
            binding.anonymousCheck.hide()
        } else {
            binding.anonymousCheck.show()
        }
    }

    private fun bindSendAskForPrayer() {
        viewModel.sendState.observe(
            viewLifecycleOwner,
            {
                // The view model sets Processing at the start of every send attempt, even one
                // later rejected by validation, so the keyboard closes on each tap.
                if (it is ProcessState.Processing) {
                    hideKeyboard()
                }
            }
        )

        // Every close request asks the host activity to act, so that activity must implement
        // LiveDetailCallback or the cast throws.
        viewModel.closeRequested.observe(
            viewLifecycleOwner,
            {
                (requireActivity() as LiveDetailCallback).onAction()
            }
        )
    }

    private fun bindCategories() {
        viewModel.askForPrayerModel.categories.observe(
            viewLifecycleOwner,
            {
                // A new adapter is built on each emission and replaces the previous list;
                // setListSelection(0) targets the first category.
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.item_autocomplete_textview_donnation,
                    it
                )
                binding.categoryInput.setAdapter(adapter)
                binding.categoryInput.setListSelection(0)
            }
        )
    }

    private fun setupClickListeners() {
        binding.retryButton.setOnClickListener {
            sendAskForPrayer()
        }
    }

    private fun sendAskForPrayer() {
        // Logged-out users never reach the view model, so sendState stays unchanged while the
        // login dialog is shown.
        if (isUserLoggedIn()) {
            viewModel.sendAskForPrayer()
        } else {
            requestLogin()
        }
    }

    private fun isUserLoggedIn(): Boolean {
        return PreferencesWrapper.getInstance().getUser() != null
    }

    private fun requestLogin() {
        DialogFactory.createLoginPromptDialog(requireActivity(), 10001).show()
    }
}
