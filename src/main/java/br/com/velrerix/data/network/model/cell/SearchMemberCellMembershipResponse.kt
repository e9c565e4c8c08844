/*
 * Gson maps one member search result from its JSON keys onto these properties.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Only fullName and resourceUri are declared non-null; email, cellphone and photo may be absent.
 */
data class SearchMemberCellMembershipResponse(
    @SerializedName("full_name") val fullName: String,
    @SerializedName("email") val email: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("resource_uri") val resourceUri: String
)
