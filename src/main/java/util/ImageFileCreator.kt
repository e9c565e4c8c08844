/*
 * Renders a drawable resource onto an ARGB bitmap and writes it as a full-quality PNG into the
 * app's cache directory, returning that file.
 */
package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import java.io.File

/** Draws a drawable resource into a PNG file in the app's cache, e.g. to send the church logo. */
class ImageFileCreator {
    fun createFromDrawable(context: Context, drawableRes: Int): File {
        val drawable = requireNotNull(ContextCompat.getDrawable(context, drawableRes))
        // Drawables without an intrinsic size report a non-positive value, so they fall back to a
        // 256-pixel side.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: DEFAULT_SIZE
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: DEFAULT_SIZE
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        // The name depends only on the resource id, so a second call for the same drawable
        // overwrites the same file.
        val file = File(context.cacheDir, "drawable_$drawableRes.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private companion object {
        const val DEFAULT_SIZE = 256
    }
}
