/*
 * Gson model for a full event transaction. It adds price, currency, the event and its tickets to
 * the payment fields, and its companion holds a field-selection string.
 */
package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import com.google.gson.annotations.SerializedName

data class EventTransactionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("method")
    val method: String,
    @SerializedName("digits")
    val digits: String?,
    @SerializedName("digits_raw")
    val digitsRaw: String?,
    @SerializedName("pix_key")
    val pixKey: String?,
    @SerializedName("pix_qr_code")
    val pixQrCode: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("value")
    val price: Double?,
    @SerializedName("event")
    val event: EventTicketEventResponse?,
    @SerializedName("tickets")
    val tickets: List<EventTicketResponse>?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("three_d_secure")
    val threeDSecureResponse: ThreeDSecureResponse?
) {
    companion object {
        /**
         * A comma-separated key list in which braces list the nested keys for event and tickets,
         * and each ticket nests its own event keys.
         */
        const val fields =
            "id,method,digits,digits_raw,pix_key,pix_qr_code,status,value,event{id,resource_uri,name,start,end,location},tickets{id,code,short_code,price,currency,status,method,Nome Completo,owner,ticket_type,event{id,resource_uri,name,start,end,location},transaction,additional_infos},currency"
    }
}
