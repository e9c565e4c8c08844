/*
 * Request body Gson writes for playback progress, sending total and current time as integers plus
 * the media type string.
 */
package br.com.velrerix.data.network.model.dallatix

import com.google.gson.annotations.SerializedName

data class DallatixPlayRequest(
    @SerializedName("total_time")
    val totalTime: Int,
    @SerializedName("current_time")
    val currentTime: Int,
    @SerializedName("media_type")
    val mediaType: String
)
