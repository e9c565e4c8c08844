/*
 * Picks the initial value for a profile step from a member profile by step name. Two names get
 * special values, and one of them gets a church value object; every other name is looked up
 * through getValueFrom.
 */
package br.com.velrerix.presentation.profile.home.page

import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchInitialValue

object ProfileStepValueResolver {

    fun resolveStepValue(step: ProfileStep, member: MemberProfile): Any? {
        return when (step.name) {
            "profile_type" -> member.profile_type_obj?.name

            "wellelix_name" -> ProfileStepChurchInitialValue(
                member.has_cell_info,
                member.welleLix,
            )

            else -> member.getValueFrom(step.name)
        }
    }
}
