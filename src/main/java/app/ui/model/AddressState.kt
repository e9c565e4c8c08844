package app.ui.model

import br.com.velrerix.domain.model.profile.ProfileStepWarning

/**
 * The warning shown above a profile step: a text and the name of an image, as the step's
 * warning gives them.
 */
class AddressState(warning: ProfileStepWarning) {
    val text: String = warning.text
    val image: String = warning.image
}
