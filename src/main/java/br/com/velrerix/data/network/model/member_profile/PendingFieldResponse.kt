/*
 * Pairs a pending profile field name with its observations, which may be absent or null.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

data class PendingFieldResponse(
    @SerializedName("field_name") val field_name: String,
    @SerializedName("observations") val observations: List<ObservationResponse>?
)
