/*
 * Enqueues one run of UpdateNomenclatureWorker with WorkManager each time App Startup runs this
 * initializer.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import br.com.velrerix.presentation.cell.management.worker.UpdateNomenclatureWorker

class UpdateNomenclatureInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        context.scheduleNomenclatureUpdate()
    }

    private fun Context.scheduleNomenclatureUpdate() {
        val request = OneTimeWorkRequest.Builder(UpdateNomenclatureWorker::class.java).build()

        // This is a plain enqueue, not unique work, so every process start adds a new request; no
        // constraints are set on it.
        WorkManager.getInstance(this).enqueue(request)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
