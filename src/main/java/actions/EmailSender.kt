package actions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an e-mail app with the address as recipient; a blank address opens nothing.
 */
class EmailSender(private val context: Context) {
    fun send(email: String?) = execute(email)

    fun execute(email: String?) {
        if (email.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email.trim()}")))
    }
}
