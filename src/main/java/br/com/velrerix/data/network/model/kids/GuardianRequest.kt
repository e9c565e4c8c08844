package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * A guardian as sent with a kid or on its own; null fields are left out of the JSON.
 */
class GuardianRequest(
    @SerializedName("id") val id: Int?,
    @SerializedName("kinship") val kinship: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("cpf") val cpf: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("is_main") val isMainGuardian: Boolean?,
    @SerializedName("resource_uri") val resourceUri: String?,
)
