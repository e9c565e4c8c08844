package profile.flow

import br.com.velrerix.domain.model.profile.ProfileFlow

/**
 * Told which flow the member chose on the profile home: the step key to open (null for the whole
 * flow) and whether the member may edit it.
 */
interface FlowSelectionListener {
    fun onFlowSelected(profileFlow: ProfileFlow, nextType: String?, allowed: Boolean = true)
}
