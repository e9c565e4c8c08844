/*
 * Wraps a single success flag that Gson reads from the success key.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentThreeDSecureStatusResponse(
    @SerializedName("success")
    val success: Boolean
) : Serializable
