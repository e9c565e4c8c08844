/*
 * Maps one timestamped observation with its source from JSON.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

data class ObservationResponse(
    @SerializedName("datetime") val date: String,
    @SerializedName("observation") val observation: String,
    @SerializedName("source") val source: String
)
