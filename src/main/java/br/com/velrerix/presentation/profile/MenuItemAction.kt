/*
 * Menu item handler that casts its receiver to ProfileViewModel and passes the item to doAction.
 */
package br.com.velrerix.presentation.profile

import app.menu.MenuItem

internal class MenuItemAction(
    private val receiver: Any
) : (MenuItem) -> Unit {
    override operator fun invoke(p0: MenuItem) {
        (receiver as ProfileViewModel).doAction(p0)
    }
}
