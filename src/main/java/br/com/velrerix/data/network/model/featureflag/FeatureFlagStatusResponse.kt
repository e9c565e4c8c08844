/*
 * Holds the journey and kids flag results, each nullable, read from JSON keys of the same names.
 */
package br.com.velrerix.data.network.model.featureflag

import com.google.gson.annotations.SerializedName

data class FeatureFlagStatusResponse(
    @SerializedName("journey")
    val journey: FeatureFlagResponse?,
    @SerializedName("kids")
    val kids: FeatureFlagResponse?
)
