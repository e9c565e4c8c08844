/*
 * Wraps a mutable LocalDateTime behind the BirthdayDate interface, exposing calendar fields,
 * localized names and formatted strings. Comparisons with another BirthdayDate go through its day,
 * month and year getters or its ISO string, so they do not depend on its concrete class. Equality
 * looks only at the calendar day and ignores the time.
 */
package app.date

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale

class DateValue: BirthdayDate {

    private var dateTime: LocalDateTime

    constructor() {
        this.dateTime = LocalDateTime.now()
    }

    /**
     * Accepts ISO local date-time text with a T separator; text without a time part, or any
     * malformed text, fails parsing and silently yields the current moment.
     */
    constructor(date: String) {
        this.dateTime = try {
            LocalDateTime.parse(date)
        } catch (e: DateTimeParseException) {
            LocalDateTime.now()
        }
    }

    constructor(localDateTime: LocalDateTime) {
        this.dateTime = localDateTime
    }

    override fun getYear(): Int {
        return dateTime.year
    }

    override fun getMonth(): Int {
        return dateTime.monthValue
    }

    override fun getDayOfMonth(): Int {
        return dateTime.dayOfMonth
    }

    /**
     * Shifts java.time's Monday=1..Sunday=7 so that Saturday maps to 0, Sunday to 1 and Monday to
     * 2; for example, Friday gives (5+1)%7=6.
     */
    override fun getWeekdayIndex(): Int {
        return (dateTime.dayOfWeek.value + 1) % 7
    }

    /**
     * Lowercases the full localized name, then capitalizes only its first character, so the result
     * has one uniform casing whatever the locale returns.
     */
    override fun getWeekdayName(): String {
        return dateTime.dayOfWeek
            .getDisplayName(TextStyle.FULL, Locale.getDefault())
            .lowercase(Locale.getDefault())
            .replaceFirstChar {
                if (it.isLowerCase()) it.uppercase(Locale.getDefault())
                else it.toString()
            }
    }

    override fun getMonthName(): String {
        return dateTime.month
            .getDisplayName(TextStyle.FULL, Locale.getDefault())
            .lowercase(Locale.getDefault())
            .replaceFirstChar {
                if (it.isLowerCase()) it.uppercase(Locale.getDefault())
                else it.toString()
            }
    }

    override fun getHour(): Int {
        return dateTime.hour
    }

    fun getMinute(): Int {
        return dateTime.minute
    }

    override fun getTimeString(): String {
        // Joins the padded hour and minute with a colon; seconds are left out.
        return "${getHour().pad()}:${getMinute().pad()}"
    }

    /**
     * Compares only the calendar fields, so two moments on the same day at different hours count
     * as the same day.
     */
    override fun isSameDay(otherDate: BirthdayDate): Boolean {
        return (getDayOfMonth() == otherDate.getDayOfMonth()) &&
                (getMonth() == otherDate.getMonth()) &&
                (getYear() == otherDate.getYear())
    }

    override fun isInPast(): Boolean {
        // Reads the clock on every call, so the answer for a fixed value changes as time passes.
        val currentDateTime = DateValue()
        return isBefore(currentDateTime)
    }

    override fun getIsoDate(): String {
        // Keeps the text before the T of the ISO string, which is the date part alone.
        return toIsoString().substringBefore('T')
    }

    override fun toIsoString(): String {
        return dateTime.toString()
    }

    fun isBefore(otherDate: BirthdayDate): Boolean {
        // Round-trips the other date through its ISO string, so that string must be text
        // LocalDateTime.parse accepts, or this throws DateTimeParseException.
        return dateTime.isBefore(LocalDateTime.parse(otherDate.toIsoString()))
    }

    // Expects a time in the form "HH:mm:ss"
    fun setTime(time: String) {
        // For 07:45:30, the hour takes the text before the first colon (7), the minute the middle
        // segment (45) and the second the text after the last colon (30). Non-numeric text throws
        // NumberFormatException, and an out-of-range value makes the with-call throw
        // DateTimeException.
        dateTime = dateTime.withHour(time.substringBefore(":").toInt())
        dateTime = dateTime.withMinute(time.substringAfter(":").substringBefore(":").toInt())
        dateTime = dateTime.withSecond(time.substringAfterLast(":").toInt())
    }

    override fun toEpochMillis(): Long {
        // Interprets the local date-time at a fixed offset of minus three hours from UTC, whatever
        // the device time zone is.
        return dateTime.toInstant(ZoneOffset.of("-03:00")).toEpochMilli()
    }

    override fun toString(): String {
        // DateInterval uses this day/month/year text for its range label.
        return dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault()))
    }

    override fun equals(other: Any?): Boolean {
        return if (other is BirthdayDate) {
            this.isSameDay(other)
        } else false
    }

    /**
     * An invalid DateTimeFormatter pattern throws IllegalArgumentException.
     */
    override fun format(format: String): String {
        return this.dateTime.format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))
    }
}
