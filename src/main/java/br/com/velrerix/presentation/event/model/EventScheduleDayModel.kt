/*
 * Wraps one day of schedule entries: the date fills the title string resource, and the entries
 * become item models only when the list is read.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import app.event.model.EventSchedule
import br.com.velrerix.comuvidaplena.R

class EventScheduleDayModel(
    val date: String,
    private val scheduleItems: List<EventSchedule>
) {

    /**
     * Each call maps the list again, so callers get new wrapper objects every time.
     */
    fun getScheduleItems(): List<EventScheduleItemModel> = scheduleItems.map { EventScheduleItemModel(it) }

    fun buildTitle(context: Context): String {
        return context.applicationContext.resources.getString(
            R.string.event_detail_time_schedule_info_title, date
        )
    }
}
