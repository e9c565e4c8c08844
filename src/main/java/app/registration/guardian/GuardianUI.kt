/*
 * Holds the kid for the guardian screen, null until one is set.
 */
package app.registration.guardian

import br.com.velrerix.domain.model.kids.Kid

data class GuardianUI(
    val kid: Kid? = null,
)
