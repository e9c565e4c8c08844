/*
 * Parses HTML into Spanned text, passing legacy mode on API 24 and later and using the
 * one-argument call on older versions.
 */
package app.dordevik

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {
    fun fromHtml(source: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else
            Html.fromHtml(source)
    }
}
