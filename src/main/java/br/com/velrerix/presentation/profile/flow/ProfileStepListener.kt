package br.com.velrerix.presentation.profile.flow

/** The host of the profile steps, told how the member left the finished-flow dialog. */
interface ProfileStepListener {
    fun onProceed()

    fun onSkip()
}
