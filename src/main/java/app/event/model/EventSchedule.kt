/*
 * Holds one dated entry of an event's schedule, linked to the event through eventUri, with no
 * nullable fields.
 */
package app.event.model

import app.date.BirthdayDate
import app.date.DateInterval

data class EventSchedule(
    val id: Int,
    val resourceUri: String,
    val title: String,
    val description: String,
    val dateInterval: DateInterval,
    val eventDate: BirthdayDate,
    val eventUri: String
)
