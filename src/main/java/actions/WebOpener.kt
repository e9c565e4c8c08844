package actions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address in the browser, adding https:// when the address has no scheme; a blank
 * address opens nothing.
 */
class WebOpener(private val context: Context) {
    fun open(url: String?) {
        if (url.isNullOrBlank()) return
        val address = if (url.contains("://")) url.trim() else "https://${url.trim()}"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }
}
