/*
 * Holds a ticket type nested in a ticket response: its price, the counts available, quantity and
 * total_sold, a sale window, and group names. Only id and name are non-null, and start and end
 * stay raw strings that are not parsed here.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketTypeResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("available")
    val available: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("total_sold")
    val totalSold: Int?,
    @SerializedName("start")
    val startDate: String?,
    @SerializedName("end")
    val endDate: String?,
    @SerializedName("small_groups_names")
    val smallGroupsNames: List<String>?,
)
