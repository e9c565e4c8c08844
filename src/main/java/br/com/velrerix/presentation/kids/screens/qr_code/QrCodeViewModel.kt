/*
 * Gives the kids QR code screen two helpers: one builds a "weekday, date" label for today with its
 * first letter capitalised, and the other draws a code string as a square QR image.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import analytics.DateUtils
import java.time.LocalDate
import java.util.Locale
import qrcode.QRCode

class QrCodeViewModel : ViewModel() {

    fun getTodayText(context: Context): String {
        val today = LocalDate.now()
        val dayOfWeek = DateUtils.getDayOfWeekName(today)
        val date = DateUtils.formatDateForLocale(today.toString(), context)

        // Capitalize the first letter of the formatted text
        return "$dayOfWeek, $date".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    fun generateQrCodeBitmap(code: String): ImageBitmap {
        val bitmap = QRCode.from(code).withSize(QR_CODE_SIZE, QR_CODE_SIZE).bitmap()
        return bitmap.asImageBitmap()
    }

    companion object {
        /**
         * Width and height in pixels of the generated QR bitmap; both sides use this value, so the
         * image is square.
         */
        private const val QR_CODE_SIZE = 750
    }
}
