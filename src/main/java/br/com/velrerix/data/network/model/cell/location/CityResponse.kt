/*
 * Gson fills this city record from the annotated JSON keys.
 */
package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON stay null.
 */
data class CityResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("resource_uri") val resource_uri: String?,
    @SerializedName("state") val state: String?
)
