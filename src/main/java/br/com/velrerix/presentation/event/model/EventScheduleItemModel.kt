/*
 * Turns one schedule entry into display text: the title, a subtitle, and the start and end times
 * as a bare range or inside a string resource. Both range methods run every time through
 * formatTime.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import app.event.model.EventSchedule
import br.com.velrerix.comuvidaplena.R

class EventScheduleItemModel(val entity: EventSchedule) {

    val title: String get() = entity.title

    /**
     * An empty description falls back to the title, so the subtitle is never blank unless the
     * title is.
     */
    val subtitle: String get() = entity.description.ifEmpty { entity.title }

    fun getTimeRange(): String {
        val start = entity.dateInterval.getStartDate().getTimeString()
        val end = entity.dateInterval.getEndDate().getTimeString()

        // Joins the two times with a bullet and ends with a colon, so "09:00:00" and "10:30:00"
        // give "9h • 10h30:".
        return "${formatTime(start)} \u2022 ${formatTime(end)}:"
    }

    fun getFormattedRange(context: Context): String {
        val start = entity.dateInterval.getStartDate().getTimeString()
        val end = entity.dateInterval.getEndDate().getTimeString()

        return context.applicationContext.resources.getString(
            R.string.event_calendar_formatted_date, formatTime(start), formatTime(end),
        )
    }

    // Drops the seconds, then renders "10:00" as "10h" and "10:30" as "10h30"
    private fun formatTime(time: String): String {
        val formattedTime =  when {
            // Only a string with two or more colons loses its last segment, so "10:30" passes
            // through unchanged.
            time.filter { it == ':' }.length > 1 -> time.substringBeforeLast(":")
            else -> time
        }

        // The last two characters pick the case: "10:30:00" becomes "10:30", then "30" gives
        // "10h30".
        return when (formattedTime.substring(formattedTime.length - 2)) {
            "00" -> formattedTime.substringBefore(":") + "h"
            else -> formattedTime.replace(':', 'h')
        }
    }
}
