/*
 * Holds member details nested under CellMembershipNewPageRequest's member key; several JSON keys
 * differ from property names, such as full_name for name and phone for cellphone.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMembershipRequest(
    @SerializedName("full_name")
    val name: String,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val cellphone: String,
    @SerializedName("has_whatsapp")
    val hasWhatsapp: Boolean,
    @SerializedName("wellelix")
    val welleLix: String,
    @SerializedName("photo")
    val photo: CellMembershipPhotoRequest?
)
