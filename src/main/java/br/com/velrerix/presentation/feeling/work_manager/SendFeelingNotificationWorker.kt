/*
 * Background job that WorkManager runs for both schedulers' requests. It fails when no user is
 * stored. Otherwise it reads the notification type key from its input data, shows the matching
 * notification, calls clear on the injected use case and returns the chosen type's name as output.
 */
package br.com.velrerix.presentation.feeling.work_manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import analytics.PreferencesWrapper
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import feeling.usecase.ClearFeelingsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SendFeelingNotificationWorker(
    appContext:Context,
    params: WorkerParameters
) : Worker(appContext, params), KoinComponent {

    /**
     * Dependencies come lazily from Koin, because WorkManager builds the worker with only a
     * context and parameters.
     */
    private val notificationManager: FeelingNotificationManager by inject()

    private val feelingWorkScheduler: ClearFeelingsUseCase by inject()

    override fun doWork(): Result {
        if (PreferencesWrapper.getInstance().user == null) return Result.failure()

        // These keys must match the ones the schedulers write; a missing or unknown value falls
        // back to COMMON.
        val notificationType = when(inputData.getString("br.com.velrerix.feeling_notification_worker_type")){
            "br.com.velrerix.feeling_notification_worker_type_remember" -> FeelingNotificationManager.NotificationType.REMEMBER
            "br.com.velrerix.feeling_notification_worker_type_black_list" -> FeelingNotificationManager.NotificationType.BLACK_LIST
            else -> FeelingNotificationManager.NotificationType.COMMON
        }

        notificationManager.showNotification(type = notificationType)

        feelingWorkScheduler.clear()

        val outputData = workDataOf("br.com.velrerix.feeling_notification_worker_type" to notificationType.name)

        return Result.success(outputData)
    }

    companion object
}
