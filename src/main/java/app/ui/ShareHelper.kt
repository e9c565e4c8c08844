package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Shares plain text through the system chooser. */
object ShareHelper {
    @JvmStatic
    fun share(context: Context, subject: String?, text: String?, chooserTitle: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(intent, chooserTitle)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
