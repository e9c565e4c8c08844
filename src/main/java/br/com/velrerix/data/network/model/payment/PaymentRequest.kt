/*
 * Builds a payment request body that Gson writes as JSON; only method and value must be given, and
 * every other field defaults to null or false.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * With Gson's default settings null fields are left out of the JSON, so unset optional fields are
 * not sent, while isRecurrent is always sent.
 */
data class PaymentRequest(
    @SerializedName("method")
    val method: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("cpf")
    val cpf: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("full_name")
    val cardName: String? = null,
    @SerializedName("card_number")
    val cardNumber: String? = null,
    @SerializedName("security_code")
    val cardCvv: String? = null,
    @SerializedName("exp_year")
    val cardExpirationYear: Int? = null,
    @SerializedName("exp_month")
    val cardExpirationMonth: Int? = null,
    @SerializedName("installments")
    val installments: Int? = null,
    @SerializedName("is_recurrent")
    val isRecurrent: Boolean = false,
    @SerializedName("charge_day")
    val chargeDay: Int? = null,
) : Serializable
