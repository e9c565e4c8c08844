package br.com.velrerix.presentation.profile.flow.custom_views.choices

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.model.profile.ProfileStepArg

class ProfileStepChoice(profileStep: ProfileStep, private val arg: ProfileStepArg) {

    /**
     * The option's deep link action, used as the jump target once the option is chosen.
     */
    val deepLinkAction get() = arg.deepLinkAction
    val title get() = arg.title
    val value get() = arg.value

    /**
     * Starts selected when the step's stored value equals this option's value, which restores a
     * previous answer.
     */
    val selected = MutableLiveData<Boolean>(profileStep.value == arg.value)

}
