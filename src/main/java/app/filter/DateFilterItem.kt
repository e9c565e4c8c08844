/*
 * Filter entry of date type whose label comes from one of two string resources, depending on
 * whether a date is set.
 */
package app.filter

import android.content.Context
import analytics.DateUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.filter.FilterType
import java.util.Date

class DateFilterItem(date: Date?) : FilterItem(FilterType.DATE, date) {
    override fun getLabel(context: Context): String {
        // A null date, allowed by the constructor, gives the "not filled" text instead of a
        // formatted date.
        return if (value == null) {
            context.getString(R.string.dallatix_series_filter_publish_date_date_not_filled)
        } else {
            // The date is formatted with day/month/four-digit-year before being inserted into the
            // "filled" string.
            context.getString(
                R.string.dallatix_series_filter_publish_date_date_filled,
                DateUtils.formatDate(value as Date, "dd/MM/yyyy"),
            )
        }
    }
}
