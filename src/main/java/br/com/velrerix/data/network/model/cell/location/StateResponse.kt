/*
 * Holds a state record that Gson reads from the annotated JSON keys.
 */
package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so instances compare by reference.
 */
class StateResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("slug") val slug: String
)
