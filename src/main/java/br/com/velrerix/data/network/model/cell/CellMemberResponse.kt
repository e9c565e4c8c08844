/*
 * Holds one person as read from JSON, the element type of the participants and visitors lists in
 * CellMeetingResponse; the key full_name fills name. The class is Serializable so it can travel
 * inside that parent.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMemberResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("membership_id")
    val membershipId: Long?,
    @SerializedName("full_name")
    val name: String,
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("has_whatsapp")
    val hasWhatsApp: Boolean = false,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("membership_uri")
    val membershipUri: String?,
    @SerializedName("accepted_jesus")
    val acceptedJesus: Boolean?
) : Serializable
