/*
 * Opens the stored subgroup's website URL with a view intent, and the dispatcher uses it for
 * SUBSCRIPTIONS.
 */
package app.menu

import analytics.PreferencesWrapper
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class WebsiteMenuAction : MenuAction {
    override fun execute(context: Context, arguments: List<MenuArgument>, title: String?) {
        // requireNotNull throws IllegalArgumentException when no website URL is stored.
        val websiteUrl = requireNotNull(PreferencesWrapper.getInstance().subGroup.websiteUrl)

        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(websiteUrl)
            )
        )
    }
}
