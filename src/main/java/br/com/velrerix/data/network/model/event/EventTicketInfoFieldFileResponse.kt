package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Reply for an info-field file: resource URI, optional file and image strings, and the uuid key
 * read as token.
 */
data class EventTicketInfoFieldFileResponse(
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("file")
    val file: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("uuid")
    val token: String,
)
