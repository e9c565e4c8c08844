/*
 * Lets the permission library continue or abandon a storage permission request after a rationale
 * has been shown. It holds the activity only weakly, and both calls do nothing once the activity
 * has been collected.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class StoragePermissionRequest(
    target: MaterialCellDetailActivity,
) : PermissionRequest {
    private val weakActivity = WeakReference(target)

    override fun proceed() {
        val activity = weakActivity.get() ?: return

        ActivityCompat.requestPermissions(
            activity,
            STORAGE_PERMISSIONS,
            REQUEST_STORAGE_PERMISSION_CODE,
        )
    }

    override fun cancel() {
        val activity = weakActivity.get() ?: return
        activity.showPermissionDenied()
    }
}
