/*
 * Opens the menu item's url argument in a custom tab or web view, titled with the menu title.
 */
package app.menu

import android.app.Activity
import android.content.Context
import app.ui.CustomTabsLauncher

/**
 * [MenuAction] implementation to open a custom browser
 */
internal class BrowserMenuAction : MenuAction {
    override fun execute(context: Context, arguments: List<MenuArgument>, title: String?) {
        val url = arguments.firstOrNull { it.type == "url" }?.value
        // Without a url argument this throws, and the context must be an Activity or the cast
        // below throws.
        require(url != null)

        CustomTabsLauncher.openInCustomTabsOrWebView(context as Activity, url, title)
    }
}
