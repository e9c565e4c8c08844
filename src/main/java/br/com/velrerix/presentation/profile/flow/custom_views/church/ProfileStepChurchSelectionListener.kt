package br.com.velrerix.presentation.profile.flow.custom_views.church

/** The church step's one selected church, as its list reads and changes it. */
interface ProfileStepChurchSelectionListener {
    fun getSelectedOption(): ProfileStepWelleLixItemModel?

    fun selectOption(option: ProfileStepWelleLixItemModel)
}
