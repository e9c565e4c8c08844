/*
 * Gson maps one country entry from the annotated JSON keys.
 */
package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so instances compare by reference and have no
 * generated copy.
 */
class CountryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("flag_image") val flagImage: String?,
    @SerializedName("ddi") val ddi: String?
)
