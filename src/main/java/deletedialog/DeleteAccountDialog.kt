package deletedialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import analytics.PreferencesWrapper
import app.databinding.DeleteAccountDialogFragmentSuccessBinding
import br.com.velrerix.comuvidaplena.R

/**
 * Shown once the account was deleted. With [ARG_KEEP_MEMBER_PROFILE] the text says that the member
 * profile stays with the church. Closing it ends the session on this device (the saved login is
 * cleared, as a log-out does) and starts the app again from its launcher screen.
 */
class DeleteAccountDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val binding = DeleteAccountDialogFragmentSuccessBinding.inflate(inflater)
        val keepMemberProfile = requireArguments().getBoolean(ARG_KEEP_MEMBER_PROFILE)

        binding.titleText.setText(R.string.delete_account_success_title)
        binding.messageText.setText(
            if (keepMemberProfile) R.string.delete_account_success_message_keep_profile
            else R.string.delete_account_success_message
        )
        binding.actionButton.setText(R.string.label_ok)
        binding.actionButton.setOnClickListener { endSession() }
        return binding.root
    }

    private fun endSession() {
        val activity = requireActivity()
        PreferencesWrapper.getInstance().clear()
        PreferencesWrapper.getInstance().setBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", true)
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            activity.startActivity(Intent.makeRestartActivityTask(it.component))
        }
        activity.finishAffinity()
    }

    companion object {
        private const val ARG_KEEP_MEMBER_PROFILE = "keep_member_profile"

        fun create(keepMemberProfile: Boolean) = DeleteAccountDialog().apply {
            arguments = Bundle().apply { putBoolean(ARG_KEEP_MEMBER_PROFILE, keepMemberProfile) }
        }
    }
}
