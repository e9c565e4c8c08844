package br.com.velrerix.presentation.feeling.work_manager

import feeling.usecase.CountFeelingsUseCase
import java.util.Calendar

/**
 * Calendar is lenient by default, so adding a day on the last day of the year moves into January
 * of the next year.
 */
abstract class FeelingReminderScheduler(
    val lastFeelingAnsweredCounter: CountFeelingsUseCase,
) {
    abstract fun scheduleNotifications(maxCount: Long = 2)

    // Notifications go out at 9:00; once that hour has passed the next one is due tomorrow
    private fun isPastMorningHour(calendar: Calendar): Boolean {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return hour > 9
    }

    fun Calendar.setSendingTime(): Calendar {
        set(Calendar.HOUR_OF_DAY, 9)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)

        return this
    }

    private fun getNextSendingTime(): Calendar {
        val calendar = Calendar.getInstance()
        // The reminder hour is 9:00, so from 10:00 on the next send moves to tomorrow's 9:00.
        if (isPastMorningHour(calendar)) calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)

        return calendar.setSendingTime()
    }

    /**
     * Worked example: at 14:30 the next send is tomorrow at 9:00, 18.5 hours later, so this
     * returns 66,600,000 ms.
     */
    fun getMillisUntilNextSend(): Long {
        val now = Calendar.getInstance()
        return getNextSendingTime().timeInMillis - now.timeInMillis
    }

    companion object
}
