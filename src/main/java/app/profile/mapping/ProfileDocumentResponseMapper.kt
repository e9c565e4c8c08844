/*
 * Converts a network ProfileDocumentResponse into the ProfileDocument model, copying id,
 * resourceUri, name, documentType and file one to one with no defaults or checks.
 */
package app.profile.mapping

import app.mapper.Mapper
import app.profile.model.ProfileDocument
import br.com.velrerix.data.network.model.profile.ProfileDocumentResponse

class ProfileDocumentResponseMapper : Mapper<ProfileDocumentResponse, ProfileDocument> {
    override fun map(input: ProfileDocumentResponse): ProfileDocument = with(input) {
        ProfileDocument(
            id = id,
            resourceUri = this.resourceUri,
            name = this.name,
            documentType = this.documentType,
            file = this.file
        )
    }
}
