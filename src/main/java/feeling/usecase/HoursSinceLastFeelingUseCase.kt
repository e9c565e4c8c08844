/*
 * Gives the whole hours from the repository's last update to now, cut down and not rounded (1h59m
 * gives 1), or null when no last update is recorded.
 */
package feeling.usecase

import app.api.FeelingRepository
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class HoursSinceLastFeelingUseCase(private val repository: FeelingRepository) {
    fun getHoursSinceLast(): Int? {
        val lastDate = repository.lastUpdate
        val now = LocalDateTime.now()

        return lastDate?.until(now, ChronoUnit.HOURS)?.toInt()
    }
}
