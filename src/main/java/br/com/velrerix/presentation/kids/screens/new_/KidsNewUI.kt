/*
 * Immutable state of the new-kid form; the defaults give step zero, no kid and no error.
 */
package br.com.velrerix.presentation.kids.screens.new_

import br.com.velrerix.domain.model.kids.Kid

data class KidsNewUI(
    val step: Int = 0,
    val kid: Kid? = null,
    val checkInCheckoutAuthorizedChildren: Boolean = false,
    val kidsRegistrationError: String = "",
)
