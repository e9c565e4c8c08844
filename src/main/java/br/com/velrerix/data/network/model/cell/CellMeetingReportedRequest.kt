/*
 * Request body Gson serializes to report a meeting.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Sends presence and accepted lists as strings, an observation, and the contribution under the
 * offering key with its currency.
 */
data class CellMeetingReportedRequest(
    @SerializedName("is_reported")
    val isReported: Boolean,
    @SerializedName("presence_list")
    val presenceList: List<String>,
    @SerializedName("accepted_jesus")
    val acceptedJesusList: List<String>,
    @SerializedName("observation")
    val observation: String,
    @SerializedName("offering")
    val contribution: Double,
    @SerializedName("currency")
    val currency: String
)
