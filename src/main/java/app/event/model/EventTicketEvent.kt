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
     * Despite its name, this returns true only once the interval's start lies in the past.
     */
    fun isDateIntervalValid() = dateInterval.isStartInPast()
}
