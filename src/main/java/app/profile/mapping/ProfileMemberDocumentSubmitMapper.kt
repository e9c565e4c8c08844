/*
 * Turns a ProfileMemberDocumentSubmit into the ProfileMemberDocumentRequest. documentType and
 * member are copied, while the nested member file is first converted by an injected mapper.
 */
package app.profile.mapping

import app.mapper.Mapper
import app.profile.ProfileMemberDocumentSubmit
import app.profile.ProfileMemberFileSubmit
import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest
import br.com.velrerix.data.network.model.profile.ProfileMemberFileRequest

class ProfileMemberDocumentSubmitMapper(
    private val profileMemberFileSubmitToRequestMapper: Mapper<ProfileMemberFileSubmit, ProfileMemberFileRequest>
): Mapper<ProfileMemberDocumentSubmit, ProfileMemberDocumentRequest> {
    /**
     * memberFile goes through the injected mapper, so the file payload can be changed there
     * without touching this class.
     */
    override fun map(input: ProfileMemberDocumentSubmit): ProfileMemberDocumentRequest = ProfileMemberDocumentRequest(
        documentType = input.documentType,
        member = input.member,
        file = profileMemberFileSubmitToRequestMapper.map(input.memberFile)
    )
}
