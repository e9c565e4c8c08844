/*
 * Opens the share flow with a fixed subject and title, and a message built from a string resource
 * with a package identifier inserted; menu arguments and title are ignored.
 */
package app.menu

import android.content.Context
import app.ui.ShareHelper
import br.com.velrerix.comuvidaplena.R

class ShareAppAction : MenuAction {
    override fun execute(
        context: Context,
        arguments: List<MenuArgument>,
        title: String?
    ) {
        ShareHelper.share(
            context,
            context.getString(R.string.share_app_subject),
            context.getString(R.string.share_app_text, "com.example.app"),
            context.getString(R.string.share_app_title)
        )
    }
}
