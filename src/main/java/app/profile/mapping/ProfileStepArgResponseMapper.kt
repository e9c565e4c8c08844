/*
 * Copies a ProfileStepArgResponse into a ProfileStepArg field for field (type, title, value,
 * deepLinkAction). Using with lets each name resolve on the input.
 */
package app.profile.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.profile.ProfileStepArgResponse
import br.com.velrerix.domain.model.profile.ProfileStepArg

class ProfileStepArgResponseMapper : Mapper<ProfileStepArgResponse, ProfileStepArg> {
    override fun map(input: ProfileStepArgResponse): ProfileStepArg = with(input) {
        ProfileStepArg(type = type, title = title, value = value, deepLinkAction = deepLinkAction)
    }
}
