/*
 * Gson maps a guardian profile: contact data, the main-guardian flag, kinship, linked children,
 * the member record, WelleLix data and account status. Only id is non-null, so any other field may
 * come back null when the requested field list leaves it out.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class GuardianResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("kinship") val kinship: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("cpf") val cpf: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("is_main") val isMainGuardian: Boolean?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("childs") val childs: List<ChildResponse>?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("has_whatsapp") val hasWhatsapp: Boolean?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("member") val member: MemberResponse?,
    @SerializedName("membership_id") val membershipId: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("regional") val regional: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("subgroup") val subgroup: String?,
    @SerializedName("wellelix") val welleLix: WelleLixResponse?,
    @SerializedName("updated_at") val updatedAt: String?
) {
    companion object {
        /**
         * Detail selection covering identity, kinship and contact fields plus
         * member{id,basic_user{photo}}. Fields such as childs, status, the dates and the
         * guardian's own photo are not requested, so the picture arrives only through the nested
         * member.
         */
        const val fields_detail =
            "id,kinship,is_main,full_name,cpf,email,cellphone,member{id,basic_user{photo}}"
    }
}
