/*
 * Describes the CPF or international document entry of a member profile, choosing the title key
 * and the document number from the cpf flag.
 */
package app.profile.document

import br.com.velrerix.domain.model.member_profile.MemberProfile

class CpfDocumentItem(
    private val cpf: Boolean,
    private val memberProfile: MemberProfile,
    private val required: Boolean
) : DocumentItem {

    override val titleKey: String
        get() = if (cpf) {
            "profile_item_cpf_title"
        } else {
            "profile_item_international_document_title"
        }

    override val isRequired: Boolean
        get() = required

    override val documentNumber: String?
        get() = if (cpf) null else memberProfile.identification_document!!

    companion object {
        const val documentLength = 8
    }
}
