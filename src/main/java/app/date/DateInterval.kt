/*
 * Pairs a start and end date and builds a localized label: the one-day resource gets day, month
 * name and year when both fall on the same calendar day, otherwise the range resource gets both
 * dates.
 */
package app.date

import android.content.Context
import br.com.velrerix.comuvidaplena.R

data class DateInterval (
    private val startDate: BirthdayDate,
    private val endDate: BirthdayDate
) {
    /**
     * Unparseable strings fall back to the current moment inside DateValue rather than raising an
     * error.
     */
    constructor(startDate: String, endDate: String): this(DateValue(startDate), DateValue(endDate))

    fun getStartDate(): BirthdayDate {
        return startDate
    }

    fun getEndDate(): BirthdayDate {
        return endDate
    }

    fun isStartInPast(): Boolean {
        return startDate.isInPast()
    }

    fun formatForDisplay(context: Context): String {
        return if (startDate.isSameDay(endDate)) {
            context.getString(
                R.string.event_ticket_detail_item_date_one_day,
                startDate.getDayOfMonth().toString(),
                startDate.getMonthName(),
                startDate.getYear().toString())
        } else {
            context.getString(
                R.string.event_ticket_detail_item_date,
                startDate.toString(),
                endDate.toString())
        }
    }
}
