/*
 * Records an analytics event for going back in ticket checkout, putting the source and target step
 * numbers as ints before sending it.
 */
package app.analytics.checkout

import android.content.Context
import app.event.ContextEvent

class BackStepTicketCheckoutEvent(context: Context) : ContextEvent(context, "back_step_ticket_checkout") {

    fun trackStepChange(fromStep: Int, toStep: Int) {
        putInt("from_step", fromStep)
        putInt("to_step", toStep)
        send()
    }
}
