/*
 * Renders a text into a black-on-white QR bitmap. from wraps the text, withSize optionally changes
 * the requested size, and bitmap encodes and paints it. Each bitmap call encodes again, so a size
 * set before it always takes effect.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a text as a QR code bitmap with zxing: QRCode.from(text).withSize(width, height).bitmap().
 */
class QRCode private constructor(private val text: String) {
    private var width = 125
    private var height = 125

    fun withSize(width: Int, height: Int): QRCode = apply {
        this.width = width
        this.height = height
    }

    fun bitmap(): Bitmap {
        // The margin hint keeps a quiet zone of one module around the code.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.MARGIN to 1))
        // Pixel i maps to column i % width and row i / width; in a 125-wide matrix, for example, i
        // = 251 is column 1 of row 2.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        fun from(text: String) = QRCode(text)
    }
}
