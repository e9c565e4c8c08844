package app.account

import android.content.Context
import app.api.AccountRepository

class LoadItemsUseCase(
    private val repository: AccountRepository
) {

    /**
     * The context is handed through to the repository unchanged.
     */
    fun loadItems(context: Context) = repository.getSettingsMenuItems(context)
}
