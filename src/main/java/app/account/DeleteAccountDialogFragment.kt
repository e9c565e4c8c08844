package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DeleteAccountDialogBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountActivity

/**
 * Warns that the account is about to be deleted. Confirming opens the delete-account screen, where
 * a reason is chosen; the check box asks to keep the member profile, which that screen sends along.
 */
class DeleteAccountDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeleteAccountDialogBinding.inflate(inflater)

        binding.titleText?.setText(R.string.delete_account_dialog_title)
        binding.messageText?.setText(R.string.delete_account_dialog_message)
        binding.confirmCheckBox?.setText(R.string.delete_account_dialog_keep_member_profile)
        binding.cancelButton?.setText(R.string.label_cancel)
        binding.confirmButton.setText(R.string.delete_account_dialog_confirm)

        binding.cancelButton?.setOnClickListener { dismiss() }
        binding.closeImage?.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            DeleteAccountActivity.start(requireActivity(), binding.confirmCheckBox?.isChecked == true)
            dismiss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = DeleteAccountDialogFragment()
    }
}
