/*
 * Returns the settings menu items that the repository builds from the given Android context.
 */
package app.account

import android.content.Context
import app.api.SettingsRepository

class GetSettingsMenuUseCase(
    private val repository: SettingsRepository
) {

    fun getSettingsMenuItems(context: Context) = repository.getSettingsMenuItems(context)
}
