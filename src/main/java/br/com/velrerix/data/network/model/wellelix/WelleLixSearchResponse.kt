package br.com.velrerix.data.network.model.wellelix

import com.google.gson.annotations.SerializedName

/**
 * Search results carry address rather than address_full, so this type stays separate from
 * WelleLixResponse.
 */
data class WelleLixSearchResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String?,
    @SerializedName("is_app_active") val isActive: Boolean,
    @SerializedName("resource_uri") val resourceURI: String,
)
