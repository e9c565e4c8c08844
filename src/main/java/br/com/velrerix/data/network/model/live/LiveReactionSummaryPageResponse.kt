/*
 * Carries a list of reaction totals under objects, plus a new transmission when the JSON supplies
 * one.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveReactionSummaryPageResponse(
    @SerializedName("objects")
    val objects: List<LiveReactionSummaryResponse>,
    @SerializedName("new_transmission")
    val newTransmission: LiveTransmissionResponse?,
) : Serializable
