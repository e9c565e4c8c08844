/*
 * Both methods wrap an intent in a system chooser with the caller's title and start it from the
 * given context; the subject and text go as extras.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Shares plain text through the system chooser. */
object ShareHelper {
    @JvmStatic
    fun share(context: Context, subject: String?, text: String?, chooserTitle: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The text/plain type limits the chooser to apps that accept shared text.
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(intent, chooserTitle)
        // Starting an activity from a context that is not an Activity throws unless it asks for a
        // new task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** Opens a mail app addressed to [email] with the subject and text filled in. */
    @JvmStatic
    fun shareEmail(context: Context, email: String, subject: String?, text: String?, chooserTitle: String?) {
        // The address goes in the mailto uri, so the chooser lists only apps that handle mailto
        // links.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)).apply {
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(intent, chooserTitle)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
