package app.account

import app.settings.DeleteAccountPayload
import app.api.AccountRepository

/**
 * Thin wrapper that passes deletion straight to the repository.
 */
class DeleteAccountUseCase(
    private val repository: AccountRepository
) {

    fun deleteAccount(
        deleteAccountPayload: DeleteAccountPayload
    ) = repository.deleteUserAccount(deleteAccountPayload)
}
