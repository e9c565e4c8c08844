/*
 * Describes one settings menu row with a title, icon, icon colour, optional action and arguments.
 */
package app.settings

import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum

data class SettingsMenuItem(
    val title: String,
    val icon: String,
    val iconColor: SettingsMenuIconColorEnum,
    val action: String?,
    val args: String?,
    val isArgsFromBasicUser: Boolean?,
) {
    /**
     * Built anew for each instance; maps user_password to a fixed mask.
     */
    val maskedArgs: HashMap<String, String> = hashMapOf(
        "user_password" to "********"
    )
}
