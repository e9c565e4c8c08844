/*
 * Extensions for dash-separated date text: one prefixes a two-character first field, one parses
 * yyyy-MM-dd into a Calendar, and one reorders masked input.
 */
package app.extensions

import analytics.DateUtils
import app.ui.TextTemplates
import java.util.Calendar

fun String.withCenturyPrefix(prefix: String): String {
    // Fewer than three parts makes this destructuring throw.
    val (day, month, year) = split("-")
    val normalizedDay = if (day.length == 2) "$prefix${day}" else day
    return "$normalizedDay-$month-$year"
}

fun String.toCalendar(): Calendar {
    return DateUtils.parseDateTime(this, "yyyy-MM-dd")
}

fun String.maskToIsoDate(): String {
    val digits = TextTemplates.fillPlaceholders("##-##-####", this)
    val parts = digits.split("-")
    // Reverses the 2-2-4 template fields into 4-2-2 order.
    return "${parts[2]}-${parts[1]}-${parts[0]}"
}
