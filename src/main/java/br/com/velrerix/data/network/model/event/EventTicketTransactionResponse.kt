/*
 * Holds a payment transaction nested inside a ticket; digits is the only field declared nullable.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketTransactionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("method")
    val method: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("digits")
    val digits: String?,
)
