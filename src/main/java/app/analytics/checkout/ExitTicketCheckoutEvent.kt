/*
 * Records the checkout step at which the user left ticket checkout, then sends the event.
 */
package app.analytics.checkout

import android.content.Context
import app.event.ContextEvent

class ExitTicketCheckoutEvent(context: Context): ContextEvent(context, "exit_ticket_checkout") {

    fun trackStep(step: Int) {
        putInt("step", step)
        send()
    }
}
