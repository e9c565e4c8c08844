/*
 * Wraps the text in an ACTION_SEND intent, puts that inside a chooser and starts it from the given
 * context.
 */
package utils

import android.content.Context
import android.content.Intent

/** Shares a plain text through the system's share sheet. */
object ShareHelper {
    fun shareText(context: Context, subject: String, text: String?, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        val chooser = Intent.createChooser(intent, chooserTitle)
        // Starting an activity from a context that isn't an activity needs FLAG_ACTIVITY_NEW_TASK,
        // so only such contexts get the flag.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
