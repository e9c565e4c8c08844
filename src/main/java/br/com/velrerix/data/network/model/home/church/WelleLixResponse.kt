/*
 * Holds one entity record read by Gson, with each snake-case JSON key mapped onto a camel-case
 * property through its SerializedName annotation.
 */
package br.com.velrerix.data.network.model.home.church

import com.google.gson.annotations.SerializedName

/**
 * Only name, email, logo, onInactive, addressFull and membershipCodUrl are declared nullable.
 */
data class WelleLixResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("is_app_active")
    val isAppActive: Boolean,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("logo_app")
    val logo: String?,
    @SerializedName("on_inactive")
    val onInactive: String?,
    @SerializedName("address_full")
    val addressFull: String?,
    @SerializedName("membership_cod_url")
    val membershipCodUrl: String?
)
