/*
 * Renders a text into a QR bitmap in chosen colours. from wraps the text, and size and colors
 * change the 256×256 black-on-white defaults. bitmap then encodes the text as UTF-8 and paints
 * each module in the foreground or background colour. The setters return the same instance, so
 * they chain in any order before bitmap.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a text as a QR code bitmap (zxing's encoder): from(text).size(w, h).colors(fg, bg).bitmap().
 */
class QrCodeGenerator private constructor(private val text: String) {
    private var width = 256
    private var height = 256
    private var foreground = Color.BLACK
    private var background = Color.WHITE

    fun size(width: Int, height: Int) = apply {
        this.width = width
        this.height = height
    }

    fun colors(foreground: Int, background: Int) = apply {
        this.foreground = foreground
        this.background = background
    }

    fun bitmap(): Bitmap {
        // No margin hint is passed here, so zxing's default quiet zone applies. The character-set
        // hint lets texts beyond ASCII encode as UTF-8.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) foreground else background
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        @JvmStatic
        fun from(text: String?) = QrCodeGenerator(text.orEmpty())
    }
}
