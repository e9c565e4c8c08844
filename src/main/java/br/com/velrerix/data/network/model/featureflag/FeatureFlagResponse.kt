/*
 * Feature flag result, where the JSON has_access key fills isEnabled, alongside an optional status
 * string.
 */
package br.com.velrerix.data.network.model.featureflag

import com.google.gson.annotations.SerializedName

data class FeatureFlagResponse(
    @SerializedName("has_access")
    val isEnabled: Boolean,
    @SerializedName("status")
    val status: String?
)
