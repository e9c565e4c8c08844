package app.account

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountActivity

/**
 * Asks whether the user wants to delete the account; continuing opens the delete-account screen,
 * where the reasons are chosen and the deletion is confirmed and sent.
 */
class DeleteAccountDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.option_delete_account)
            .setMessage(R.string.delete_account_dialog_message)
            .setNegativeButton(R.string.label_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.delete_account_button_continue) { _, _ -> openDeleteAccount() }
            .create()

    private fun openDeleteAccount() {
        // The screen asks for the final confirmation itself.
        DeleteAccountActivity.start(requireActivity(), true)
    }

    companion object {
        fun newInstance() = DeleteAccountDialogFragment()
    }
}
