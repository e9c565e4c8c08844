/*
 * Takes a photo with the device camera and stores it in a new app file. The showCamera request
 * asks for the camera and storage permissions and, once they are granted, creates an image file,
 * shares it through a FileProvider content URI and starts the capture activity with request code
 * 99. The URI is kept in photoUri so the caller can read it when the result comes back, since the
 * camera writes to that file rather than returning the image. Denial shows a toast, and a needed
 * rationale shows a confirm dialog.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.comuvidaplena.R
import java.io.IOException
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest
import app.ui.DialogFactory
import app.ui.ImageFileUtils
import app.ui.ToastUtils

internal class CameraManagement(private val activity: FragmentActivity) {
    /**
     * Set just before each capture is launched. If file creation fails it keeps whatever value it
     * had before, so a later read may see an older photo's URI.
     */
    var photoUri: Uri? = null
        private set

    /**
     * Calling launch() runs the block below only once all three permissions are granted.
     */
    val showCamera = activity.constructPermissionsRequest(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onShowRationale = ::onCameraShowRationale,
        onPermissionDenied = ::onCameraDenied,
        onNeverAskAgain = ::onCameraNeverAskAgain
    ) {
        // If no app can handle image capture, the chain yields null and nothing happens, with no
        // message.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).takeIf { takePictureIntent ->
            takePictureIntent.resolveActivity(activity.packageManager) != null
        }?.let { takePictureIntent ->
            try {
                val photoFile = ImageFileUtils.createImageFile(activity.applicationContext)
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws.
                photoUri = FileProvider.getUriForFile(
                    activity.applicationContext,
                    "br.com.velrerix.comuvidaplena.provider",
                    photoFile
                )

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                // On Lollipop and earlier, write access to the content URI is granted to the
                // camera app explicitly through ClipData.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.clipData = ClipData.newRawUri("", photoUri)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

                activity.startActivityForResult(takePictureIntent, 99)
            } catch (ex: IOException) {
                // File creation failed: nothing is launched, and the stack trace is only printed.
                ex.printStackTrace()
            }
        }
    }

    private fun onCameraDenied() {
        ToastUtils.showLongCenteredToast(activity, R.string.request_permission_camera_denied)
    }

    private fun onCameraNeverAskAgain() {
        ToastUtils.showLongCenteredToast(activity, R.string.request_permission_camera_never_ask)
    }

    /**
     * Of the two listeners, the first cancels the pending request and the second proceeds with it,
     * which shows the system prompt again.
     */
    private fun onCameraShowRationale(request: PermissionRequest) {
        DialogFactory.createTwoButtonDialog(
            activity,
            activity.getString(R.string.label_confirm),
            activity.getString(R.string.request_permission_camera_rationale),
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
