/*
 * Asks the settings repository for the account-deletion reasons that match the given id.
 */
package app.account

import app.api.SettingsRepository

class GetDeleteAccountReasonsUseCase(
    private val repository: SettingsRepository
) {
    fun getDeleteAccountReasons(id: Int) = repository.getDeleteAccountReasons(id)
}
