/*
 * Request body Gson serializes for an info-field file: its name, content type, file string and
 * owning event URI.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketInfoFieldFileRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("file")
    val file: String,
    @SerializedName("event")
    val eventResourceUri: String,
)
