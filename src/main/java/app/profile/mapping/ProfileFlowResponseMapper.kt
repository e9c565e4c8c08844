/*
 * Builds the ProfileFlow model from a ProfileFlowResponse. It copies title, progress, section and
 * nextType directly and hands the step list to an injected list mapper.
 */
package app.profile.mapping

import app.mapper.NullableListMapping
import app.mapper.Mapper
import br.com.velrerix.data.network.model.profile.ProfileFlowResponse
import br.com.velrerix.data.network.model.profile.ProfileStepResponse
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep

class ProfileFlowResponseMapper(
    private val profileStepResponseToEntityMapper: NullableListMapping<ProfileStepResponse, ProfileStep>
) : Mapper<ProfileFlowResponse, ProfileFlow> {
    /**
     * steps is the only field not copied as is, so how a null or empty step list ends up is
     * decided by the injected mapper.
     */
    override fun map(input: ProfileFlowResponse): ProfileFlow = ProfileFlow(
        title = input.title,
        progress = input.progress,
        section = input.section,
        steps = profileStepResponseToEntityMapper.map(input.steps),
        nextType = input.nextType
    )
}
