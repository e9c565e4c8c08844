package br.com.velrerix.presentation.profile.home.ui_model

import br.com.velrerix.comuvidaplena.R

/**
 * Status of one filled step on the profile home: NONE shows no status button; REFUSED marks a
 * field the secretary refused, with its background, label and colour.
 */
enum class ProfileFlowStepStatusUI(val drawableRes: Int, val textRes: Int, val colorRes: Int) {
    NONE(0, 0, 0),
    REFUSED(R.drawable.bg_profile_step_refused, R.string.profile_home_step_refused, R.color.error),
}
