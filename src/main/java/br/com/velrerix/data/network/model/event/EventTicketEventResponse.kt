/*
 * Models the event a ticket belongs to: id, resource URI, name, start and end as raw strings, and
 * an optional nested location.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketEventResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("start")
    val startDate: String,
    @SerializedName("end")
    val endDate: String,
    @SerializedName("location")
    val location: EventTicketEventLocationResponse?,
) {
    companion object {
        /**
         * Lists the same six JSON keys used by the SerializedName annotations above,
         * comma-separated.
         */
        const val fields = "id,resource_uri,name,start,end,location"
    }
}
