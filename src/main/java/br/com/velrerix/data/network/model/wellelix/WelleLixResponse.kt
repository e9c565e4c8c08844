/*
 * Gson model of one WelleLix record with contact, currency and plan details. Several JSON keys
 * differ from the property names, for example logo_app maps to logo and phone2 maps to phoneAlt.
 */
package br.com.velrerix.data.network.model.wellelix

import com.google.gson.annotations.SerializedName

data class WelleLixResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("logo_app") val logo: String,
    @SerializedName("email") val email: String?,
    @SerializedName("is_app_active") val isActive: Boolean,
    @SerializedName("address_full") val addressFull: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("phone2") val phoneAlt: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("plan") val plan: String?,
    @SerializedName("resource_uri") val resourceURI: String,
)
