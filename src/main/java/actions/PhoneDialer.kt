package actions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the phone app's dialer with the number filled in; a blank number opens nothing.
 */
class PhoneDialer(private val context: Context) {
    fun dial(number: String?) = execute(number)

    fun execute(number: String?) {
        if (number.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number.trim()}")))
    }
}
