/*
 * Holds one ticket as Gson parses it from the network, with nested response types for the owner,
 * ticket type, event, transaction and buyer infos. Every property except id may be null.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String?,
    @SerializedName("short_code")
    val shortCode: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("Nome Completo")
    val fullName: String?,
    @SerializedName("owner")
    val owner: EventTicketUserResponse?,
    @SerializedName("ticket_type")
    val ticketType: EventTicketTypeResponse?,
    @SerializedName("event")
    val ticketEvent: EventTicketEventResponse?,
    @SerializedName("transaction")
    val transaction: EventTicketTransactionResponse?,
    @SerializedName("additional_infos")
    val additionalInfos: List<EventTicketBuyerInfoResponse>?,
) {
    companion object {
        const val fields = "id,code,short_code,price,currency,status,method,Nome Completo,owner,ticket_type,event{id,resource_uri,name,start,end,location},transaction,additional_infos"
    }
}
