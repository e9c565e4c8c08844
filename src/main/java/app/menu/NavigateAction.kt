/*
 * Starts a given activity class from a menu entry and passes the title and each menu argument as
 * string extras. If login is required and no user is stored, it shows a login prompt and starts
 * nothing.
 */
package app.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.PreferencesWrapper
import app.ui.DialogFactory

class NavigateAction(
    private val activityClass: Class<*>,
    private val requiresLogin: Boolean = false,
) : MenuAction {
    override fun execute(
        context: Context,
        arguments: List<MenuArgument>,
        title: String?
    ) {
        // Check login requirement if applicable
        if (requiresLogin && PreferencesWrapper.getInstance().user == null) {
            // When requiresLogin is true, callers must pass an Activity context, because this cast
            // throws ClassCastException for any other context.
            DialogFactory
                .createLoginPromptDialog(context as Activity, 1000)
                .show()
            return
        }

        // Prepare navigation bundle
        val bundle = Bundle().apply {
            putString("EXTRA_TITLE", title)
            // Arguments are added after the title, so an argument typed EXTRA_TITLE replaces the
            // title, and for duplicate types the last value wins.
            arguments.forEach { argument ->
                putString(argument.type, argument.value)
            }
        }

        // Start the target activity
        val intent = Intent(context, activityClass).apply {
            putExtras(bundle)
        }
        context.startActivity(intent)
    }
}
