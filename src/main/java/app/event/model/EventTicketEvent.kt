/*
 * Describes the event a ticket belongs to, with its name, dates and optional location.
 */
package app.event.model

import app.date.DateInterval

data class EventTicketEvent(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val dateInterval: DateInterval,
    val location: EventTicketEventLocation?
) {
    /**
     * Delegates to the date interval, so its rule for a past start applies unchanged.
     */
    fun isStartInPast() = dateInterval.isStartInPast()
}
