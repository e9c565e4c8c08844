/*
 * Opens the stored subgroup's bonus URL with a view intent, handled by whatever app claims that
 * link.
 */
package app.menu

import analytics.PreferencesWrapper
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * [MenuAction] implementation to open bonus url
 */
internal class BonusUrlMenuAction: MenuAction {

    override fun execute(context: Context, arguments: List<MenuArgument>, title: String?) {
        // requireNotNull throws IllegalArgumentException when no bonus URL is stored, so nothing
        // is launched.
        val bonusUrl = requireNotNull(PreferencesWrapper.getInstance().subGroup.bonusUrl)

        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(bonusUrl)
            )
        )
    }
}
