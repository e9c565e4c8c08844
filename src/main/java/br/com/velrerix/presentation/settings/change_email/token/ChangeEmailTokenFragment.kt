/*
 * Shows the new email address, lets the user type a six-character token and hands it to a view
 * model, then reacts to that view model's state flow. onViewCreated wires the views, creates the
 * loading dialog, starts collecting state and starts a 60-second countdown that keeps resending
 * disabled. Processing shows the loading dialog. Error closes it and shows the message. Processed
 * stores the returned user in preferences, stops the countdown and shows a non-cancelable success
 * dialog whose button finishes the hosting activity.
 */
package br.com.velrerix.presentation.settings.change_email.token

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.PreferencesWrapper
import app.databinding.ChangeEmailTokenFragmentBinding
import app.resources.ProcessState
import app.ui.dialog.LoadingDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.makeInvisible
import br.com.velrerix.presentation.base.extensions.onTextChanged
import br.com.velrerix.presentation.base.extensions.show
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Fragment that allows the user to validate the received token to validate a new email. */
class ChangeEmailTokenFragment : Fragment() {

  /**
   * The view model gets the new email from the fragment arguments, so the fragment is meant to be
   * built through newInstance; without that argument the parameter passed is null.
   */
  private val viewModel: ChangeEmailTokenViewModel by viewModel {
    parametersOf(arguments?.getString(ARG_EMAIL))
  }

  private lateinit var binding: ChangeEmailTokenFragmentBinding
  private lateinit var mLoadingDialog: LoadingDialog
  /**
   * Holds only the newest timer. Resend stays disabled while a timer runs, so startResendCountdown
   * replaces this reference only after the previous timer has finished.
   */
  private lateinit var mCountDown: CountDownTimer

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ChangeEmailTokenFragmentBinding.inflate(inflater)
    // Tying data binding to the view lifecycle stops binding updates once the view is destroyed,
    // even if the fragment itself lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onDetach() {
    super.onDetach()
    // Cancelling stops onTick and onFinish from touching the binding and calling requireContext
    // after detach. It relies on onViewCreated having run, since that is the only place the timer
    // is first assigned.
    mCountDown.cancel()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindView()
    setupListeners()
    // The dialog must exist before any Processing state arrives; the collector launched below runs
    // at once on the main thread and gets the current state right away.
    createLoadingDialog()
    bindTokenResult()
    startResendCountdown()
  }

  private fun bindView() {
    binding.title.text = getString(R.string.change_email_token_label_text, viewModel.email)

    // the confirmation token has six characters
    binding.confirmationTokenEdt.onTextChanged { text ->
      binding.confirmButton.isEnabled = text.length == 6
    }
  }

  private fun setupListeners() {
    binding.resendTokenBtn.setOnClickListener { onResendClick(it) }
    binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    binding.confirmationTokenEdt.setOnEditorActionListener { view, actionId, event ->
      onEditorAction(view, actionId, event)
    }
  }

  private fun onResendClick(view: View) {
    resendToken()
  }

  private fun onConfirmClick(view: View) {
    submitToken()
  }

  private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    // Only the Done action submits. Returning false leaves the action unconsumed, so the editor's
    // default handling still runs afterward.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      submitToken()
    }
    return false
  }

  private fun bindTokenResult() {
    lifecycleScope.launch {
      viewModel.state.collectLatest {
        when (it) {
          is ProcessState.Error -> {
            showError(it.message)
          }
          is ProcessState.Idle -> {
            // do nothing
          }
          is ProcessState.Processed -> {
            // The cast assumes a Processed state always carries a BasicUserPerson; any other
            // payload throws ClassCastException here.
            handleSuccess(it.data as BasicUserPerson)
          }
          is ProcessState.Processing -> {
            // The keyboard is hidden before the blocking, non-cancelable loading dialog appears.
            hideKeyboard()
            mLoadingDialog.show()
          }
        }
      }
    }
  }

  private fun submitToken() {
    viewModel.sendToken(binding.confirmationTokenEdt.text.toString())
  }

  private fun resendToken() {
    viewModel.resendToken()
    startResendCountdown()
  }

  private fun handleSuccess(basicUserPerson: BasicUserPerson) {
    saveUser(basicUserPerson)
    mLoadingDialog.cancel()
    // Stopping the timer keeps onFinish from re-enabling the resend button behind the success
    // dialog.
    mCountDown.cancel()
    showSuccessDialog()
  }

  private fun showError(message: String) {
    mLoadingDialog.cancel()
    // Nothing in this fragment hides the message again; a later error only replaces its text.
    binding.confirmationTokenErrorMessage.text = message
    binding.confirmationTokenErrorMessage.show()
  }

  private fun saveUser(user: BasicUserPerson) {
    PreferencesWrapper.getInstance().setUser(user)
  }

  private fun createLoadingDialog() {
    mLoadingDialog =
      LoadingDialog.LoadingBuilder(requireContext())
        .setCancelable(false)
        .setTitleAndMessageRes(
          R.string.confirmation_token_loading_dialog_text,
          R.string.change_email_new_email_validation_dialog_text
        )
        .build()
  }

  private fun startResendCountdown() {
    binding.resendTokenBtn.disable()
    binding.resendTokenBtn.setTextColor(
      ContextCompat.getColor(requireContext(), R.color.on_surface_variant)
    )
    binding.resendTokenTimer.show()
    // The timer runs 60000 ms with 1000 ms ticks. A tick with 59400 ms left shows 59, because
    // integer division truncates. onFinish then restores the button's enabled state and colour and
    // hides the timer text.
    mCountDown =
      object : CountDownTimer(60000L, 1000) {
        override fun onFinish() {
          binding.resendTokenBtn.enable()
          binding.resendTokenBtn.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.secondary)
          )
          binding.resendTokenTimer.makeInvisible()
        }

        override fun onTick(millisUntilFinished: Long) {
          val secondsLeft = millisUntilFinished / 1000
          binding.resendTokenTimer.text =
            getString(R.string.confirmation_token_resend_token_timer_text, secondsLeft)
        }
      }
        .start()
  }

  private fun showSuccessDialog() {
    val dialog = Dialog(requireContext())
    dialog.setContentView(R.layout.dialog_change_email_success)
    dialog.setCancelable(false)
    dialog.window?.apply {
      // The inset is in pixels: it leaves a 24-pixel transparent margin on each side. With
      // MATCH_PARENT width, the content therefore does not touch the screen edges.
      setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 24))
      setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    val btnOk = dialog.findViewById<MaterialButton>(R.id.success_dialog_success_btn)
    // The dialog cannot be cancelled, so this button is the way out. It dismisses the dialog and
    // ends the whole flow by finishing the activity.
    btnOk?.setOnClickListener { onSuccessDialogButtonClick(dialog, it) }
    dialog.show()
  }

  private fun onSuccessDialogButtonClick(dialog: Dialog, view: View) {
    dialog.dismiss()
    finishActivity()
  }

  private fun finishActivity() {
    requireActivity().finish()
  }

  companion object Factory {

    /**
     * The same key both writes the argument in newInstance and reads it in the view model
     * parameters.
     */
    private const val ARG_EMAIL = "br.com.velrerix.new_email"

    /** @return a new instance of [ChangeEmailTokenFragment]. */
    fun newInstance(newEmail: String): ChangeEmailTokenFragment {
      return ChangeEmailTokenFragment().apply { arguments = bundleOf(ARG_EMAIL to newEmail) }
    }
  }
}
