/*
 * Gson-mapped body for submitting a prayer request, sent under the snake_case JSON keys given by
 * each SerializedName annotation.
 */
package br.com.velrerix.data.network.model.requestprayer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hasWhatsapp is the only nullable field, so it may carry no value.
 */
data class RequestPrayerRequest(
    @SerializedName("basic_user")
    val basicUser: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("request_type")
    val requestType: String,

    @SerializedName("has_whatsapp")
    val hasWhatsapp: Boolean?
) : Serializable
