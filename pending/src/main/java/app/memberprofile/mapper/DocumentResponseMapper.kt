package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.DocumentResponse
import app.mapper.Mapper
import profile.Document

class DocumentResponseMapper : Mapper {
    override fun map(input: Any): Any {
        // Throws ClassCastException for any input that is not a DocumentResponse; every field is
        // copied one to one.
        return toDocument(input as DocumentResponse)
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
