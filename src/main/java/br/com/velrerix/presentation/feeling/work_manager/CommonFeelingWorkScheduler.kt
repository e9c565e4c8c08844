/*
 * Schedules a daily feeling reminder while the user is still under the feeling limit.
 * scheduleNotifications cancels earlier work under its tag. It then enqueues a one-day periodic
 * SendFeelingNotificationWorker with the common type when shouldSchedule allows, so each call
 * leaves at most one such job from this class.
 */
package br.com.velrerix.presentation.feeling.work_manager

import android.content.Context
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import feeling.usecase.CountFeelingsUseCase
import feeling.usecase.HoursSinceLastFeelingUseCase
import java.util.concurrent.TimeUnit

class CommonFeelingWorkScheduler(
    getLastFeelingAnsweredCounter: CountFeelingsUseCase,
    private val getLastAnsweredFeelingInterval: HoursSinceLastFeelingUseCase,
    private val context: Context,
) : FeelingReminderScheduler(getLastFeelingAnsweredCounter) {

    override fun scheduleNotifications(maxCount: Long) {
        cancelCommonWork()
        val count = lastFeelingAnsweredCounter.getCount()
        if (!shouldSchedule(count, maxCount)) return
        enqueueCommonWork(count, maxCount)
    }

    /**
     * A null hour count schedules regardless of count; otherwise more than 24 hours must have
     * passed and the count must be under maxCount. With maxCount 5, 30 hours and a count of 2
     * schedules, while exactly 24 hours does not.
     */
    fun shouldSchedule(count: Int, maxCount: Long): Boolean {
        val hours = getLastAnsweredFeelingInterval.getHoursSinceLast()
        return hours == null || (hours > 24 && count < maxCount)
    }

    fun cancelCommonWork() {
        WorkManager.getInstance(context).cancelAllWorkByTag(
            "br.com.velrerix.feeling_common_worker_tag"
        )
    }

    fun enqueueCommonWork(count: Int, maxCount: Long) {
        // The first run waits for the inherited next-send delay, and later runs repeat daily.
        val delay = getMillisUntilNextSend()
        val request = PeriodicWorkRequestBuilder<SendFeelingNotificationWorker>(1L, TimeUnit.DAYS)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .addTag("br.com.velrerix.feeling_common_worker_tag")
            .setInputData(
                workDataOf("br.com.velrerix.feeling_notification_worker_type" to "br.com.velrerix.feeling_notification_worker_type_common")
            ).build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
