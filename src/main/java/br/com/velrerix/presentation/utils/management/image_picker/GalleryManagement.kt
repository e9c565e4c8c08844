/*
 * Starts the system document picker with request code 98, which differs from the camera's 99, so a
 * caller can tell the two results apart. It goes through the same permission-request wrapper as
 * the camera, with a rationale dialog and denial toasts.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.comuvidaplena.R
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest
import app.ui.DialogFactory
import app.ui.ToastUtils

/**
 * Opens the system document picker for images.
 */
internal class GalleryManagement(private val activity: FragmentActivity) {
    // The document picker needs no storage permission (the app does not declare it), so none is
    // asked for and the picker opens at once on any version.
    val showGallery = activity.constructPermissionsRequest(
        onShowRationale = ::onExternalStorageShowRationale,
        onPermissionDenied = ::onExternalStorageDenied,
        onNeverAskAgain = ::onExternalStorageNeverAskAgain
    ) {
        activity.startActivityForResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                // With CATEGORY_OPENABLE, only image documents that can be opened as streams are
                // offered.
                type = "image/*"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // The persistable flag goes with ImagePickerManagement.onGalleryResult, which
                // calls takePersistableUriPermission on the returned URI so access can outlast
                // this session.
                addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            },
            98
        )
    }

    private fun onExternalStorageDenied() {
        ToastUtils.showLongCenteredToast(activity, R.string.request_permission_read_external_storage_denied)
    }

    private fun onExternalStorageNeverAskAgain() {
        ToastUtils.showLongCenteredToast(activity, R.string.request_permission_read_external_storage_never_ask)
    }

    /**
     * The dialog's first listener cancels the request and its second proceeds with it.
     */
    private fun onExternalStorageShowRationale(request: PermissionRequest) {
        DialogFactory.createTwoButtonDialog(
            activity,
            activity.getString(R.string.label_confirm),
            activity.getString(R.string.request_permission_read_external_storage_rationale),
            { dialog, _ ->
                dialog.dismiss()
                request.cancel()
            },
            activity.getString(R.string.label_no),
            { dialog, _ ->
                dialog.dismiss()
                request.proceed()
            },
            activity.getString(R.string.label_yes)
        ).show()
    }
}
