/*
 * Carries a payment request that Gson turns into JSON: method and value must always be given, and
 * every other field is nullable. With a default Gson setup, null fields are left out of the
 * output.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, so cardExpirationYear is sent as exp_year,
 * cardExpirationMonth as exp_month and fullName as full_name.
 */
data class PaymentDataRequest(
    @SerializedName("method")
    val method: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("cpf")
    val cpf: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("security_code")
    val securityCode: String?,
    @SerializedName("exp_year")
    val cardExpirationYear: Int?,
    @SerializedName("exp_month")
    val cardExpirationMonth: Int?,
    @SerializedName("installments")
    val installments: Int?,
    @SerializedName("is_recurrent")
    val isRecurrent: Boolean?,
    @SerializedName("charge_day")
    val chargeDay: Int?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("currency")
    val currency: String?
)
