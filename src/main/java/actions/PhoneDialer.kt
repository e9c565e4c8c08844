package actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with [execute]'s number filled in (the user still presses call).
 */
class PhoneDialer(private val activity: Activity) {

    /** A blank number opens nothing. */
    fun execute(number: String?) {
        if (number.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number.trim()}"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer on the device (a tablet): nothing to open.
        }
    }

    fun dial(number: String?) = execute(number)
}
