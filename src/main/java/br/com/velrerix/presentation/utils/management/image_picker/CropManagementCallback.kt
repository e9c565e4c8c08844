package br.com.velrerix.presentation.utils.management.image_picker

import android.net.Uri

/** Receives the uri of the image that [CropManagement] cropped. */
internal interface CropManagementCallback {
    fun onImageCropped(uri: Uri)
}
