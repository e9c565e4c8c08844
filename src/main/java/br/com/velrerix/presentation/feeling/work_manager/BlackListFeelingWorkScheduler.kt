/*
 * Schedules the reminder sent once a user's feeling count reaches the limit. scheduleNotifications
 * first cancels any work under its tag and reads the count from the inherited counter. At or above
 * maxCount, it enqueues one periodic SendFeelingNotificationWorker job every ten days, whose input
 * data names the notification type the worker will show. Calling it again replaces earlier work
 * instead of adding to it.
 */
package br.com.velrerix.presentation.feeling.work_manager

import android.content.Context
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import feeling.usecase.CountFeelingsUseCase
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class BlackListFeelingWorkScheduler(
    getLastFeelingAnsweredCounter: CountFeelingsUseCase,
    private val context: Context,
) : FeelingReminderScheduler(getLastFeelingAnsweredCounter) {

    override fun scheduleNotifications(maxCount: Long) {
        // Cancelling comes first, so work already queued is dropped even when the threshold is no
        // longer met.
        cancelBlackListWork()
        val count = lastFeelingAnsweredCounter.getCount()
        if (!isThresholdReached(count, maxCount)) return
        enqueueBlackListWork(count, maxCount)
    }

    fun isThresholdReached(count: Int, maxCount: Long): Boolean =
        count >= maxCount

    fun cancelBlackListWork() {
        WorkManager.getInstance(context).cancelAllWorkByTag(
            "br.com.velrerix.feeling_black_list_worker_tag"
        )
    }

    /**
     * Unless it is already Monday before hour 9, walks the calendar forward one day at a time to
     * the next Monday, then applies setSendingTime. For example, on a Wednesday the loop runs five
     * times, and on a Monday at 10 it runs seven times. The absolute value keeps the delay
     * non-negative even if the target lies in the past.
     */
    fun computeDelayMillis(): Long {
        val now = Calendar.getInstance()
        val target = if (isMondayBeforeNine(now)) {
            now.setSendingTime()
        } else {
            do {
                now[Calendar.DAY_OF_YEAR] = now[Calendar.DAY_OF_YEAR] + 1
            } while (now[Calendar.DAY_OF_WEEK] != Calendar.MONDAY)
            now.setSendingTime()
        }
        return abs(target.timeInMillis - Date().time)
    }

    fun isMondayBeforeNine(calendar: Calendar): Boolean =
        calendar[Calendar.DAY_OF_WEEK] == Calendar.MONDAY && calendar[Calendar.HOUR_OF_DAY] < 9

    fun enqueueBlackListWork(count: Int, maxCount: Long) {
        // Reaching the limit exactly gives the remember type with the inherited delay, and going
        // past it gives the black list type timed to Monday. With maxCount 5, a count of 5 picks
        // remember and a count of 7 picks black list.
        val (type, delay) = if (count == maxCount.toInt()) {
            "br.com.velrerix.feeling_notification_worker_type_remember" to getMillisUntilNextSend()
        } else {
            "br.com.velrerix.feeling_notification_worker_type_black_list" to computeDelayMillis()
        }
        val request = PeriodicWorkRequestBuilder<SendFeelingNotificationWorker>(10L, TimeUnit.DAYS)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .addTag("br.com.velrerix.feeling_black_list_worker_tag")
            .setInputData(
                workDataOf("br.com.velrerix.feeling_notification_worker_type" to type)
            ).build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
