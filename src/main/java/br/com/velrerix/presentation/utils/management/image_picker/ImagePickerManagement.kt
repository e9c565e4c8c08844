/*
 * Coordinates camera capture, gallery picking and optional cropping into a single onImagePicked
 * callback. Callers start with launchCamera or launchGallery. They then route the camera result to
 * onCameraResult, the picker result to onGalleryResult, and the crop result to onActivityResult.
 * When a crop flag is set, the chosen URI goes through CropManagement, which reports back through
 * onImageCropped. Otherwise it is reported at once.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

internal class ImagePickerManagement(
    private val activity: FragmentActivity,
    private val cropAfterCapture: Boolean,
    private val cropAfterPick: Boolean,
    private val callback: ImagePickerCallbacks
) : CropManagementCallback {
    var pickedUri: Uri? = null
        private set
    private var cameraManagement = CameraManagement(activity)
    private var galleryManagement = GalleryManagement(activity)
    private var cropManagement = CropManagement(activity, this)

    fun onActivityResult(resultCode: Int, data: Intent?) {
        cropManagement.onActivityResult(resultCode, data)
    }

    fun onCameraResult(data: Intent?) {
        // The intent is not used here. The photo is located through the URI saved by
        // CameraManagement when the capture was launched.
        cameraManagement.photoUri?.let { uri ->
            if (cropAfterCapture) {
                cropManagement.startCrop(uri)
            } else {
                pickedUri = uri
                // For a FileProvider content URI, path is the URI's path segment and not a
                // filesystem path. A null path becomes an empty string.
                callback.onImagePicked(uri.path.orEmpty())
            }
        }
    }

    fun onGalleryResult(data: Intent?) {
        data?.let { dataIntent ->
            val takeFlags: Int = dataIntent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION

            dataIntent.data?.let { uri ->
                activity.contentResolver.takePersistableUriPermission(uri, takeFlags)
            }

            if (cropAfterPick) {
                // startCrop requires a non-null URI.
                cropManagement.startCrop(data.data)
            } else {
                pickedUri = data.data
                callback.onImagePicked(data.data?.path.orEmpty())
            }
        }
    }

    /**
     * The crop output is a file URI in the cache directory, so its path here is a real file path.
     */
    override fun onImageCropped(uri: Uri) {
        pickedUri = uri
        callback.onImagePicked(uri.path.orEmpty())
    }

    fun launchCamera() {
        cameraManagement.showCamera.launch()
    }

    fun launchGallery() {
        galleryManagement.showGallery.launch()
    }
}
