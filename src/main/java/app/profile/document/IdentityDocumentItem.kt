/*
 * Describes the RG entry of a member profile, showing the name of its file and never a title.
 */
package app.profile.document

import br.com.velrerix.domain.model.member_profile.MemberProfile

class IdentityDocumentItem(
    private val international: Boolean,
    private val memberProfile: MemberProfile,
    private val required: Boolean
) : DocumentItem {

    override val titleKey: String?
        get() = null

    /**
     * The result is null only for an international item that isn't required; every other
     * combination gives true.
     */
    override val isRequired: Boolean?
        get() = if (!required && international) null else true

    override val documentNumber: String?
        get() = memberProfile.documents.firstOrNull { it.document_type == "rg" }?.let { "${it.name}.pdf" } ?: "-"
}
