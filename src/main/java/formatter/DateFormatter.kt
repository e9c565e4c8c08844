package formatter

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Formats a classroom session's ISO date-time ("2024-03-05T09:30:00") as "05/03 09:30"; text that
 * is not such a date-time is returned unchanged.
 */
object DateFormatter {
    private val pattern = DateTimeFormatter.ofPattern("dd/MM HH:mm")

    fun format(dateTime: String): String =
        runCatching { LocalDateTime.parse(dateTime.take(19)).format(pattern) }.getOrDefault(dateTime)
}
