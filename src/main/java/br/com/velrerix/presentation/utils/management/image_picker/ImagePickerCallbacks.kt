package br.com.velrerix.presentation.utils.management.image_picker

/**
 * Receives the path of the image that [ImagePickerManagement] picked (and cropped). The screens
 * name it in several ways; each name hands on to the next, so a screen overrides the one it uses.
 */
interface ImagePickerCallbacks {
    fun onImagePicked(path: String) = onImageSelected(path)

    fun onImageSelected(path: String) = onPhotoPathReceived(path)

    fun onPhotoPathReceived(path: String) {}
}
