/*
 * Handles the first step of an e-mail change. It shows the stored user's e-mail in a disabled
 * field and reads the new address from confirmInput. It then calls viewModel.changeEmail.
 * bindState reacts to the view model's state: a loading dialog while processing, an error text on
 * failure, and on success this fragment swapped for ChangeEmailTokenFragment carrying the new
 * address.
 */
package br.com.velrerix.presentation.settings.change_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.PreferencesWrapper
import app.databinding.ChangeEmailFragmentBinding
import app.resources.ProcessState
import app.ui.dialog.LoadingDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First step of the e-mail change: shows the current e-mail, takes the new one and asks the backend
 * to send it a confirmation token; the token step then replaces this fragment in its container.
 */
class ChangeEmailFragment : Fragment() {

  private val viewModel: ChangeEmailViewModel by viewModel()

  private lateinit var binding: ChangeEmailFragmentBinding
  private lateinit var mLoadingDialog: LoadingDialog

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent; the fragment attaches the returned root itself.
    binding = ChangeEmailFragmentBinding.inflate(inflater)
    // Ties the binding's observed data to the view's lifecycle, not the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.emailInput.setText(PreferencesWrapper.getInstance().getUser()?.email)
    // Shows the current address for reference only; the new one goes in confirmInput.
    binding.emailInput.isEnabled = false
    binding.saveButton.setOnClickListener { sendNewEmail() }
    mLoadingDialog =
      LoadingDialog.LoadingBuilder(requireContext())
        .setCancelable(false)
        .setTitleAndMessageRes(
          R.string.confirmation_token_loading_dialog_text,
          R.string.change_email_new_email_validation_dialog_text
        )
        .build()
    bindState()
  }

  /**
   * Read fresh on each call. The request and the token step both get whatever the field holds at
   * that moment.
   */
  private fun newEmail() = binding.confirmInput.text.toString().trim()

  private fun sendNewEmail() {
    viewModel.changeEmail(newEmail())
  }

  private fun bindState() {
    // Collection runs only while the view exists and is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.state.collectLatest {
        when (it) {
          is ProcessState.Idle -> Unit
          is ProcessState.Processing -> {
            hideKeyboard()
            mLoadingDialog.show()
          }
          is ProcessState.Error -> {
            mLoadingDialog.cancel()
            binding.errorText.text = it.message
            binding.errorText.show()
          }
          is ProcessState.Processed -> {
            mLoadingDialog.cancel()
            // Here id is this fragment's container, so the token step takes its place. It is not
            // added to the back stack, so going back does not return to this form.
            parentFragmentManager.beginTransaction()
              .replace(id, ChangeEmailTokenFragment.newInstance(newEmail()))
              .commit()
          }
        }
      }
    }
  }

  companion object Factory {
    fun newInstance(): ChangeEmailFragment = ChangeEmailFragment()
  }
}
