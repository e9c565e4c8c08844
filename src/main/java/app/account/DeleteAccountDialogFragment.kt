package app.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.velrerix.comuvidaplena.R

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
        val intent = Intent().setClassName(requireContext(), DELETE_ACCOUNT_SCREEN)
            .putExtra(EXTRA_REQUIRES_CONFIRMATION, true)
        startActivity(intent)
    }

    companion object {
        private const val DELETE_ACCOUNT_SCREEN =
            "br.com.velrerix.presentation.settings.delete_account.DeleteAccountActivity"
        private const val EXTRA_REQUIRES_CONFIRMATION = "br.com.velrerix.delete_account_args_data"

        fun newInstance() = DeleteAccountDialogFragment()
    }
}
