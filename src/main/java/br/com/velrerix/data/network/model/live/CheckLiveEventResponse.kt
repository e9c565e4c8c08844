package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * Whether the church is transmitting live now.
 */
class CheckLiveEventResponse(
    @SerializedName("is_live") val isLive: Boolean?,
)
