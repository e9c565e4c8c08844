package messaging

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a WhatsApp chat with the phone number (its digits only, country code first).
 */
class WhatsAppOpener(private val context: Context) {
    fun open(phone: String?) {
        val digits = phone.orEmpty().filter { it.isDigit() }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$digits"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
