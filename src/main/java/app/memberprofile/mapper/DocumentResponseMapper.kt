/*
 * Converts a network document response into the Document model by copying each of its eight fields
 * under the same name, with no value transformed or defaulted along the way.
 */
package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.DocumentResponse
import app.mapper.Mapper
import model.Document

class DocumentResponseMapper : Mapper<DocumentResponse, Document> {
    override fun map(input: DocumentResponse): Document {
        return toDocument(input)
    }

    fun toDocument(input: DocumentResponse): Document {
        return Document(
            created_at = input.created_at,
            document_type = input.document_type,
            file = input.file,
            id = input.id,
            member = input.member,
            name = input.name,
            resource_uri = input.resource_uri,
            updated_at = input.updated_at,

        )
    }
}
