/*
 * Groups event entries under one month and year, and builds a month/year label from the default
 * locale's month names.
 */
package br.com.velrerix.presentation.event.model

import java.text.DateFormatSymbols
import java.util.Locale

class EventMonthModel(
    val month: Int,
    val year: Int,
    val eventList: MutableList<TransactionDetailModel>
) {
    /**
     * The month is zero-based, and a month outside 0..11 gives an empty label. For example, month
     * 2 and year 2024 in an English locale give "March/2024". Only the first letter is
     * capitalized, so a locale that returns lowercase names still shows a capital.
     */
    val label: String = if (month in 0..11) {
        DateFormatSymbols().months[month].let {
            if (it.isNotEmpty()) {
                it[0].let { firstChar -> if (firstChar.isLowerCase()) firstChar.uppercase(Locale.getDefault()) else firstChar.toString() } + it.substring(1)
            } else {
                it
            }
        } + "/" + year
    } else ""
}
