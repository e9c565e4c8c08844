/*
 * Gson reads the JSON key app into appStatus for a pending-payment reply.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

data class PendingPaymentResponse(
    @SerializedName("app")
    val appStatus: String
)
