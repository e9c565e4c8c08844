package br.com.velrerix.presentation.profile.flow

/** The step screen's image picker, as a step view asks for it: camera or gallery. */
interface ProfileStepHost {
    fun openImagePicker()

    fun clearImagePicker()
}
