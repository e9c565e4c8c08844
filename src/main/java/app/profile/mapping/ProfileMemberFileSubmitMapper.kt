/*
 * Converts a ProfileMemberFileSubmit into a ProfileMemberFileRequest.
 */
package app.profile.mapping

import app.mapper.Mapper
import app.profile.ProfileMemberFileSubmit
import br.com.velrerix.data.network.model.profile.ProfileMemberFileRequest

class ProfileMemberFileSubmitMapper : Mapper<ProfileMemberFileSubmit, ProfileMemberFileRequest> {
    /**
     * Two fields are renamed on the way: type becomes contentType and content becomes file, while
     * name is copied unchanged.
     */
    override fun map(input: ProfileMemberFileSubmit): ProfileMemberFileRequest = ProfileMemberFileRequest(
        name = input.name,
        contentType = input.type,
        file = input.content
    )
}
