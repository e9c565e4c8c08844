/*
 * Enqueues one run of UpdateUserWorker through WorkManager at startup, with no constraints and no
 * initializer dependencies.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import br.com.velrerix.presentation.user.widgets.worker.UpdateUserWorker

class UpdateUserWorkerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        context.scheduleUserUpdate()
    }

    private fun Context.scheduleUserUpdate() {
        val request = OneTimeWorkRequest.Builder(UpdateUserWorker::class.java).build()

        // enqueue is not unique work, so each process start adds another request even if an
        // earlier one is still pending.
        WorkManager.getInstance(this).enqueue(request)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
