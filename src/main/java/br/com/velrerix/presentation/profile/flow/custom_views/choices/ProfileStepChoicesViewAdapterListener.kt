package br.com.velrerix.presentation.profile.flow.custom_views.choices

/** Told which option of a choices step the member tapped. */
interface ProfileStepChoicesViewAdapterListener {
    fun onChoiceSelected(option: ProfileStepChoice)
}
