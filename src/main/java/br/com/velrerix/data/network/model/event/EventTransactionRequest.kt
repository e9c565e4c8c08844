/*
 * Gson request body pairing an event URI with the requested tickets and optional payment data.
 */
package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.payment.PaymentDataRequest
import com.google.gson.annotations.SerializedName

data class EventTransactionRequest(
    @SerializedName("event")
    val eventUri: String,
    @SerializedName("ticket_list")
    val ticketList: List<EventTransactionTicketRequest>,
    @SerializedName("payment_data")
    val paymentData: PaymentDataRequest?
)
