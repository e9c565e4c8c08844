package tracking

import android.content.Context
import app.event.ContextEvent

/** Logs a ticket purchase the server refused, with its message. */
class PurchaseErrorTracker(context: Context) : ContextEvent(context, "purchase_error") {
    fun showError(message: String) {
        putString("message", message)
        send()
    }
}
