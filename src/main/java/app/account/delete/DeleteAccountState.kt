/*
 * Pairs two LiveData values, a loading flag that starts false and a reason text that starts empty,
 * with getters that re-read isVisible and resourceUri from the given reason on every access.
 */
package app.account.delete

import androidx.lifecycle.MutableLiveData
import app.settings.DeleteAccountReason

class DeleteAccountState(
    private val deleteAccountReason: DeleteAccountReason,
) {
    val loading = MutableLiveData(false)

    val reasonText = MutableLiveData("")

    val isValid: Boolean
        get() = deleteAccountReason.isVisible

    val reasonDescription: String
        get() = deleteAccountReason.resourceUri
}
