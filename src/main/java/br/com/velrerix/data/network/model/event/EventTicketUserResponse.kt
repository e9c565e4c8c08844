/*
 * Holds a ticket owner; the JSON key full_name is read into the name property.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketUserResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("full_name")
    val name: String?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
)
