/*
 * Holds one payment option as Gson reads it from JSON, binding each Kotlin property to the key
 * named in its @SerializedName annotation.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Only pix and show_pix_warning are declared nullable, so code reading them must handle null when
 * those keys are missing or null.
 */
data class PaymentOptionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("billet_checked")
    val billetChecked: Boolean,
    @SerializedName("boleto")
    val boleto: Boolean,
    @SerializedName("pix")
    val pixAvailable: Boolean?,
    @SerializedName("days_to_expire")
    val daysToExpire: Int,
    @SerializedName("credit_card")
    val creditCard: Boolean,
    @SerializedName("installments")
    val installments: Int,
    @SerializedName("in_cash")
    val inCash: Boolean,
    @SerializedName("price")
    val price: Double,
    @SerializedName("show_pix_warning")
    val showPixWarning: Boolean?,
)
