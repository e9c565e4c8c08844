/*
 * Maps a ProfileStepWarningResponse to a ProfileStepWarning by copying its text and image
 * unchanged.
 */
package app.profile.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.profile.ProfileStepWarningResponse
import br.com.velrerix.domain.model.profile.ProfileStepWarning

class ProfileStepWarningResponseMapper : Mapper<ProfileStepWarningResponse, ProfileStepWarning> {
    override fun map(input: ProfileStepWarningResponse): ProfileStepWarning = ProfileStepWarning(
        text = input.text,
        image = input.image
    )
}
