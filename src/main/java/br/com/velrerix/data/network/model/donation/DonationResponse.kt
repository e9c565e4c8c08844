/*
 * Gson-decoded donation result: an id and method, plus optional digits, pix key and QR code,
 * status and 3-D Secure data.
 */
package br.com.velrerix.data.network.model.donation

import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DonationResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("digits")
    val digits: String? = null,
    @SerializedName("digits_raw")
    val digitsRaw: String? = null,
    @SerializedName("pix_key")
    val pixKey: String? = null,
    @SerializedName("pix_qr_code")
    val pixQrCode: String? = null,
    @SerializedName("method")
    val method: String,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("three_d_secure")
    val threeDSecure: ThreeDSecureResponse?,
) : Serializable
