/*
 * Request body pairing a ticket type id with its additional info entries, under snake_case JSON
 * keys.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTransactionTicketRequest(
    @SerializedName(value = "ticket_type_id")
    val ticketTypeId: Int,

    @SerializedName(value = "additional_infos")
    val additionalInfos: List<EventTransactionTicketAdditionalInfoRequest>
)
