/*
 * Request body pairing a donation type string with nested payment data, serialized as
 * donation_type and payment_data.
 */
package br.com.velrerix.data.network.model.donation

import br.com.velrerix.data.network.model.payment.PaymentDataRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DonationRequest(
    @SerializedName("donation_type") val donationType: String,
    @SerializedName("payment_data") val paymentData: PaymentDataRequest
) : Serializable
