package app.account

import android.content.Context
import app.api.AccountRepository

class GetSettingsMenuUseCase(
    private val repository: AccountRepository
) {

    /**
     * The context is handed through to the repository unchanged.
     */
    fun getSettingsMenuItems(context: Context) = repository.getSettingsMenuItems(context)
}
