package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * One section of the profile flow with its steps.
 */
class ProfileFlowResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("progress") val progress: Float,
    @SerializedName("section") val section: String?,
    @SerializedName("steps") val steps: List<ProfileStepResponse>,
    @SerializedName("next_type") val nextType: String?,
)
