/*
 * Request body Gson serializes to mark a meeting canceled.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Under Gson defaults, a null cancelReasonText is omitted from the JSON.
 */
data class CellMeetingCanceledRequest (
    @SerializedName("is_reported")
    val isReported: Boolean,
    @SerializedName("canceled")
    val canceled: Boolean,
    @SerializedName("cancel_reason")
    val cancelReason: String,
    @SerializedName("cancel_reason_text")
    val cancelReasonText: String?
)
