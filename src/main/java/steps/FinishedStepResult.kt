package steps

import app.location.Address
import br.com.velrerix.domain.model.profile.ProfileStep

/**
 * What a profile step hands to the flow when it is finished: the step, the fields it adds to the
 * member update (null when the step was jumped) and the deep-link key of the step to show next
 * (none: the flow is over and is submitted).
 */
class FinishedStepResult(
    val step: ProfileStep,
    val args: HashMap<String, Any?>? = null,
    val stepId: String? = null,
) {
    /** The address a CEP lookup found, set by the address step. */
    var address: Address? = null
}
