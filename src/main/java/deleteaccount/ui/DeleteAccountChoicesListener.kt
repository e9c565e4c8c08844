package deleteaccount.ui

import app.account.delete.DeleteAccountState

/** Told when a delete-account reason is tapped in [DeleteAccountChoicesAdapter]. */
interface DeleteAccountChoicesListener {
    fun onOptionSelected(option: DeleteAccountState)
}
