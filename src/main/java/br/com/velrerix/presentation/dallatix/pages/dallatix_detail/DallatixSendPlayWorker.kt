/*
 * Background job that reports playback progress for one dallatix. buildInputData packs the id,
 * total time, current time and media name into WorkManager input data. doWork reads that data back
 * and builds a DallatixPlay from it. It sends the play through the injected use case and maps the
 * result to success, retry or failure. The keys used for writing and reading must stay identical,
 * or doWork silently falls back to its defaults.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dallatix.model.DallatixPlay
import app.usecase2.UpdateDallatixPlayUseCase

/**
 * Sends one playback-progress report for a dallatix in the background, retrying on error up to a
 * limit.
 */
class DallatixSendPlayWorker(
    appContext: Context,
    params: WorkerParameters
) :
    CoroutineWorker(appContext, params), KoinComponent {

    companion object {
        /**
         * The media name must be the exact name of a DallatixPlayMedia constant, because doWork
         * converts it back with valueOf.
         */
        fun buildInputData(
            dallatixId: Int,
            totalTime: Int,
            currentTime: Int,
            dallatixPlayMediaName: String
        ): Data {
            val builder = Data.Builder()
            builder.putInt("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_id", dallatixId)
            builder.putInt("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.total_time", totalTime)
            builder.putInt("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.current_time", currentTime)
            builder.putString("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.media_type", dallatixPlayMediaName)
            return builder.build()
        }
    }

    /**
     * Koin resolves this lazily on first access, so the use case must be registered in the Koin
     * graph before doWork runs.
     */
    private val playRepository: UpdateDallatixPlayUseCase by inject()

    // Attempts after which a failed send is no longer retried
    private val maxRetries: Int = 3

    override suspend fun doWork(): ListenableWorker.Result {
        return coroutineScope {
            // Missing keys fall back to defaults: id 0, both times 1, and media "VIDEO". A request
            // built without input data therefore still reports a play for id 0.
            val id = inputData.getInt("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_id", 0)
            val totalTime = inputData.getInt("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.total_time", 1)
            val currentTime = inputData.getInt("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.current_time", 1)
            val mediaType = inputData.getString("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.media_type") ?: "VIDEO"
            // valueOf throws IllegalArgumentException for a name that matches no constant, so the
            // worker fails with that exception instead of returning a Result.
            val play = DallatixPlay(
                totalTime = totalTime,
                currentTime = currentTime,
                mediaType = DallatixPlayMedia.valueOf(mediaType)
            )

            // runAttemptCount starts at 0, so with maxRetries 3 an error on attempts 0, 1 and 2
            // requests a retry. An error on attempt 3 ends in failure, which makes four runs at
            // most.
            when (playRepository.fetchDetail(id, play)) {
                is br.com.velrerix.common.model.Result.Success<*> -> ListenableWorker.Result.success()
                is br.com.velrerix.common.model.Result.Error -> if (runAttemptCount >= maxRetries) ListenableWorker.Result.failure() else ListenableWorker.Result.retry()
            }
        }
    }
}
