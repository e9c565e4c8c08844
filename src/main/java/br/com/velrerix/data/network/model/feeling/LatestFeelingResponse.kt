package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

/**
 * Whether the user may record a feeling now, and the last one sent.
 */
class LatestFeelingResponse(
    @SerializedName("can_answer_now") val canAnswerNow: Boolean?,
    @SerializedName("last_feeling_sent") val lastFeelingSentResponse: FeelingRecordResponse?,
)
