package br.com.velrerix.presentation.cell.management.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.NomenclatureRepository
import org.koin.java.KoinJavaComponent

/**
 * Refreshes the church's nomenclature cache (the names it gives to cells, groups...) in the
 * background; the repository keeps the cache for 12 hours and leaves it as it was on a failure.
 */
class UpdateNomenclatureWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val repository: NomenclatureRepository by KoinJavaComponent.inject(NomenclatureRepository::class.java)

    override suspend fun doWork(): Result {
        repository.refreshCache()
        return Result.success()
    }
}
