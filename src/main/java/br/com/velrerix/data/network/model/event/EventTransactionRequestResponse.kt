/*
 * Gson model for the reply to an event transaction request: payment method, digits, Pix key and QR
 * code, status, and optional 3-D Secure data.
 */
package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike EventTransactionResponse, id is nullable here.
 */
data class EventTransactionRequestResponse(
    @SerializedName("id")
    val id: Int?,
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
    @SerializedName("three_d_secure")
    val threeDSecureResponse: ThreeDSecureResponse?
)
