package br.com.velrerix.presentation.utils.management.image_picker

/** Told which action the user chose in the [ImagePickerDialogFragment]. */
interface ImagePickerListener {
    fun onImagePickerReady()

    fun onImagePickerRequested()

    fun dismissBottomSheet()

    fun onCameraSelected() = onImagePickerReady()

    fun onGallerySelected() = onImagePickerRequested()

    /** The sheet's close button. */
    fun onRemoveSelected() = dismissBottomSheet()
}
