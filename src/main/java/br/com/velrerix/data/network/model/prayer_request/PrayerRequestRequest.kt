/*
 * Body Gson writes for a prayer request; request type and description are required, while
 * hasWhatsapp may be null.
 */
package br.com.velrerix.data.network.model.prayer_request

import com.google.gson.annotations.SerializedName

class PrayerRequestRequest(
    @SerializedName("request_type")
    val requestType: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("has_whatsapp")
    val hasWhatsapp: Boolean?
)
