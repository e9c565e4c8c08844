/*
 * Builds a two-button dialog from string resources. The listener paired with the negative text
 * only dismisses. The one paired with the positive text dismisses, calls VelreRixApp.logout and
 * restarts the app at SplashActivity.
 */
package app.menu

import android.content.Context
import android.content.Intent
import app.ui.DialogFactory
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.comuvidaplena.R

/**
 * Asks for confirmation, then logs out and restarts the application.
 */
internal class LogoutMenuAction : MenuAction {
    override fun execute(context: Context, arguments: List<MenuArgument>, title: String?) {
        DialogFactory.createTwoButtonDialog(
            context,
            context.getString(R.string.profile_home_logout_title),
            context.getString(R.string.profile_home_logout_message),
            { dialog, _ ->
                dialog?.dismiss()
            },
            context.getString(R.string.profile_home_logout_negative_button_text),
            { dialog, _ ->
                dialog?.dismiss()
                VelreRixApp.logout()

                // makeRestartActivityTask clears the current task and starts SplashActivity as its
                // new root, so no screen from before the logout stays on the back stack.
                context.startActivity(
                    Intent.makeRestartActivityTask(
                        Intent(context, SplashActivity::class.java).component
                    )
                )
            },
            context.getString(R.string.profile_home_logout_positive_button_text)
        ).show()
    }
}
