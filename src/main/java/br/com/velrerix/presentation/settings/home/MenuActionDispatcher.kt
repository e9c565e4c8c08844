/*
 * Maps a settings menu item's action string to a MenuAction and runs it with the context, an empty
 * list and the item's title. Unknown keys raise IllegalArgumentException, which the caller has to
 * handle.
 */
package br.com.velrerix.presentation.settings.home

import android.content.Context
import br.com.velrerix.comuvidaplena.R
import app.settings.SettingsMenuItem
import br.com.velrerix.presentation.settings.change_email.ChangeEmailFragment
import app.menu.FragmentMenuAction
import app.menu.MenuAction
import app.menu.PrivacyPolicyAction
import device.info.AboutDeviceFragment

class MenuActionDispatcher {
    /**
     * Built once per dispatcher, so each fragment listed here is created along with the
     * dispatcher, not when its item is tapped.
     */
    private val actions: HashMap<String, MenuAction> = hashMapOf(
        "change_email" to FragmentMenuAction(ChangeEmailFragment.newInstance(), R.id.settings_fragment),
        "privacy_policy" to PrivacyPolicyAction(),
        "about_the_app" to FragmentMenuAction(AboutDeviceFragment.create(), R.id.settings_fragment)
    )

    fun handle(menuItem: SettingsMenuItem, context: Context) {
        val action = actions[menuItem.action] ?: throw IllegalArgumentException("MenuAction [${menuItem.action}] not implemented yet.")
        action.execute(context, emptyList(), menuItem.title)
    }
}
