/*
 * Gson fills this from JSON with a profile pendency status, optional observations and the names of
 * refused fields.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

/**
 * refused_fields is the only var, so it can be replaced after parsing while the other properties
 * stay fixed.
 */
data class ProfilePendencyResponse(
    @SerializedName("admin_observation")
    val admin_observation: ObservationResponse?,
    @SerializedName("observations")
    val observations: List<ObservationResponse>?,
    @SerializedName("refused_fields")
    var refused_fields: List<String>?,
    @SerializedName("status")
    val status: String
)
