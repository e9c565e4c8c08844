/*
 * Runs as a background WorkManager job that calls the user update use case, passes each result to
 * ResultCollector to store the user, and reports success once the flow ends.
 */
package br.com.velrerix.presentation.user.widgets.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import org.koin.java.KoinJavaComponent

class UpdateUserWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    private val updateUserUseCase: UpdateUserUseCase by KoinJavaComponent.inject(UpdateUserUseCase::class.java)

    override suspend fun doWork(): Result {
        return coroutineScope {
            // The empty catch stops upstream errors, so collection just ends early instead of
            // throwing.
            updateUserUseCase()
                .catch { }
                .apply { collect(ResultCollector) }

            // Success is returned even when the flow failed or emitted no success, so this run is
            // not retried.
            Result.success()
        }
    }
}
