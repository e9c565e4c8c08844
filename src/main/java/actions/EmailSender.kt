package actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's e-mail app with a new message to [execute]'s address (the church's contact).
 */
class EmailSender(private val activity: Activity) {

    /** A blank address opens nothing. */
    fun execute(email: String?) {
        if (email.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email.trim()}"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No e-mail app on the device: nothing to open.
        }
    }

    fun send(email: String?) = execute(email)
}
