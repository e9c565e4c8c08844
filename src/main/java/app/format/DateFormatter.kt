/*
 * Turns a date string into a midnight ISO-style timestamp and formats it for the locale through
 * DateUtils.
 */
package app.format

import analytics.DateUtils
import android.content.Context

class DateFormatter(private val context: Context) :
    ProfileStepFormatter {
    override fun format(value: Any): String {
        val isoDateToFormat = "${value as String}T00:00:00.00"
        return DateUtils.formatDateForLocale(isoDateToFormat, context)
    }
}
