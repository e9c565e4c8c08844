/*
 * Builds the domain Plan from a PlanResponse, parsing the plan and status strings into enums with
 * UNKNOWN and ACTIVE as fallbacks.
 */
package wellelix.mapper

import app.mapper.Mapper
import app.wellelix.Plan
import app.wellelix.PlanInfoApp
import br.com.velrerix.data.network.model.wellelix.PlanResponse
import br.com.velrerix.domain.model.wellelix.PlanStatus
import br.com.velrerix.domain.model.wellelix.PlanType

class PlanMapper : Mapper<PlanResponse, Plan> {
    override fun map(input: PlanResponse): Plan = toPlan(input)

    fun toPlan(input: PlanResponse): Plan {
        var planInfoApp: PlanInfoApp? = null
        var plan: br.com.velrerix.domain.model.wellelix.PlanType =
                PlanType.UNKNOWN
        var planStatus: br.com.velrerix.domain.model.wellelix.PlanStatus =
                PlanStatus.ACTIVE


        // Blank or null android info leaves planInfoApp null, so the !! below only runs on a
        // non-blank value.
        if (!input.newAppInfo?.android.isNullOrBlank()) {
            planInfoApp =PlanInfoApp(
                    input.newAppInfo?.android!!
            )
        }

        try {
            // Upper-casing lets lowercase values match the constant names; an unmatched name
            // throws, and UNKNOWN stays in place.
            plan = PlanType.valueOf(input.plan.uppercase())
        } catch (e: IllegalArgumentException) {
        }

        // A null status becomes "", which no constant name matches, so planStatus stays ACTIVE.
        val status = input.status ?: ""
        try {
            planStatus =
                    PlanStatus.valueOf(status.uppercase())
        } catch (e: IllegalArgumentException) {
        }


        return Plan(
                type = plan,
                status = planStatus,
                hasEventAccess = input.hasEventAccess,
                newAppInfo = planInfoApp
        )
    }

}
