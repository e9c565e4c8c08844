/*
 * Reads the same three JSON keys as the request model; as a plain class, it gets no generated
 * equals, toString or copy.
 */
package br.com.velrerix.data.network.model.prayer_request

import com.google.gson.annotations.SerializedName

class PrayerRequestResponse(
    @SerializedName("request_type")
    val requestType: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("has_whatsapp")
    val hasWhatsapp: Boolean?
)
