/*
 * Sends a batch of live reactions for one transmission as WorkManager background work. Callers
 * build the input with createInputData, which turns each reaction into a JSON string and stores
 * the array next to the transmission id. doWork reads those same keys back, rebuilds the reactions
 * and passes them to the injected use case. On success the returned summary page is written to the
 * output Data. On error the work asks to be retried until the attempt count reaches maxRetries,
 * and then it fails.
 */
package br.com.velrerix.presentation.live.detail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.live.LiveReaction
import app.live.LiveReactionSummaryPage
import live.PostLiveReactionsUseCase

class LiveDetailSendReactionWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {

    companion object {
        /**
         * Must stay in step with doWork, which reads the same two keys and expects JSON that can
         * be parsed back into LiveReaction.
         */
        fun createInputData(transmissionId: Long, reactions: List<LiveReaction>): Data {
            val gson = Gson()

            return Data.Builder()
                .putStringArray(
                    "br.com.velrerix.reactions_array_key",
                    reactions.map { gson.toJson(it) }.toTypedArray()
                )
                .putLong("br.com.velrerix.reactions_transmission_id_key", transmissionId)
                .build()
        }
    }

    private val reactionRepository by inject<PostLiveReactionsUseCase>()
    /**
     * WorkManager's runAttemptCount starts at 0. Errors on attempts 0, 1 and 2 return retry, and
     * an error on attempt 3 returns failure, so the work runs at most four times.
     */
    private val maxRetries = 3

    private fun buildResultData(data: LiveReactionSummaryPage): Data {
        val gson = Gson()
        return Data.Builder()
            .apply {
                // The output reuses the input array key for the returned objects. The
                // new-transmission entry is JSON, or null when the page has no newTransmission.
                for ((key, value) in arrayOf(
                    "br.com.velrerix.reactions_array_key" to data.objects.map { gson.toJson(it) }.toTypedArray(),
                    "br.com.velrerix.reactions_new_transmission_key" to data.newTransmission?.let { gson.toJson(it) }
                )) {
                    put(key, value)
                }
            }
            .build()
    }

    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {
        val gson = Gson()
        val reactions = inputData.getStringArray("br.com.velrerix.reactions_array_key")
        // If no id was stored, this reads as 0.
        val transmissionId = inputData.getLong("br.com.velrerix.reactions_transmission_id_key", 0)
        // When no reaction array is present, there is nothing to send, so the work succeeds
        // without calling the use case.
        val input = reactions?.map { gson.fromJson(it, LiveReaction::class.java) }
            ?: return@coroutineScope ListenableWorker.Result.success()

        // The use case returns the app's own Result type, so it is written out in full to keep it
        // apart from ListenableWorker.Result.
        return@coroutineScope when (val result = reactionRepository.execute(transmissionId, input)) {
            is br.com.velrerix.common.model.Result.Success -> ListenableWorker.Result.success(buildResultData(result.data))
            is br.com.velrerix.common.model.Result.Error ->
                if (runAttemptCount >= maxRetries) ListenableWorker.Result.failure() else ListenableWorker.Result.retry()
        }
    }
}
