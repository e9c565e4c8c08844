/*
 * Runs the storage permission flow for the material detail activity. If the read and write
 * permissions are both already held, the download starts at once. If the system wants a rationale,
 * one is shown with a StoragePermissionRequest. Otherwise the permissions are requested directly.
 * The activity must pass its permission results to handleStoragePermissionResult, which reacts
 * only to request code 1.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

val STORAGE_PERMISSIONS =
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

internal const val REQUEST_STORAGE_PERMISSION_CODE = 1

internal fun MaterialCellDetailActivity.requestStoragePermissions() {
    if (PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
        startDownload()
        return
    }

    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
        showPermissionRationale(StoragePermissionRequest(this))
        return
    }

    ActivityCompat.requestPermissions(
        this,
        STORAGE_PERMISSIONS,
        REQUEST_STORAGE_PERMISSION_CODE,
    )
}

internal fun MaterialCellDetailActivity.handleStoragePermissionResult(
    code: Int,
    grantResults: IntArray,
) {
    if (code != REQUEST_STORAGE_PERMISSION_CODE) return

    // Every grant result must be granted; if either permission is denied, the request counts as
    // denied.
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        startDownload()
    } else {
        // No rationale after a denial means the user chose not to be asked again, so a different
        // message is shown.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
            showPermissionNeverAsk()
        } else {
            showPermissionDenied()
        }
    }
}
