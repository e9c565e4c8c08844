/*
 * Describes a plan by its type, a status that defaults to ACTIVE, event access that defaults to
 * false, and optional new-app info.
 */
package app.wellelix

import br.com.velrerix.domain.model.wellelix.PlanStatus
import br.com.velrerix.domain.model.wellelix.PlanType

data class Plan(
    val type: PlanType,
    val status: PlanStatus = PlanStatus.ACTIVE,
    val hasEventAccess: Boolean = false,
    val newAppInfo: PlanInfoApp? = null,
)
