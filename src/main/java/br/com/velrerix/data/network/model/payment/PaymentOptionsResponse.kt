/*
 * Carries which payment methods are offered and an installment count, with every field nullable so
 * any key may be missing.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements java.io.Serializable, so it can be written with Java object serialization.
 */
data class PaymentOptionsResponse(
    @SerializedName("boleto")
    val billet: Boolean?,
    @SerializedName("credit_card")
    val creditCard: Boolean?,
    @SerializedName("pix")
    val pixAvailable: Boolean?,
    @SerializedName("installments")
    val installments: Int?,
    @SerializedName("show_pix_warning")
    val showPixWarning: Boolean?
) : Serializable
