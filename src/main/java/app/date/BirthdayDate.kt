package app.date

/**
 * A calendar date with its time of day, as the app's models hold and show it.
 */
interface BirthdayDate {
    fun getYear(): Int

    /** 1 for January to 12 for December. */
    fun getMonth(): Int

    fun getDayOfMonth(): Int

    fun getWeekdayIndex(): Int

    fun getWeekdayName(): String

    fun getMonthName(): String

    fun getHour(): Int

    /** "HH:mm". */
    fun getTimeString(): String

    fun isSameDay(otherDate: BirthdayDate): Boolean

    fun isInPast(): Boolean

    /** "yyyy-MM-dd". */
    fun getIsoDate(): String

    /** ISO local date-time, e.g. "2024-05-01T10:30". */
    fun toIsoString(): String

    fun toEpochMillis(): Long

    fun format(format: String): String
}

/** Two digits, zero first: 5 gives "05". */
fun Int.pad(): String = toString().padStart(2, '0')
