/*
 * Forwards an account-deletion request with its payload unchanged to the settings repository and
 * returns whatever that call returns.
 */
package app.account

import app.settings.DeleteAccountPayload
import app.api.SettingsRepository

class DeleteAccountUseCase(
    private val repository: SettingsRepository
) {

    fun deleteAccount(
        deleteAccountPayload: DeleteAccountPayload
    ) = repository.deleteUserAccount(deleteAccountPayload)
}
