package br.com.velrerix.presentation.profile.flow.custom_views

/** A step's view as the step screen drives it: through its view model (submit, jump, required). */
interface ProfileStepView {
    val viewModel: ProfileStepBaseViewModel
}
