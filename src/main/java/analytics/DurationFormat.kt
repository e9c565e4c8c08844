package analytics

import java.util.Locale

/**
 * A player time in milliseconds as "m:ss", or "h:mm:ss" from one hour on; negative times count
 * as zero.
 */
fun formatDuration(millis: Int): String {
    val totalSeconds = maxOf(0, millis) / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
}
