/*
 * Holds a media item's progress as parsed by Gson; the type and percent are null when absent.
 */
package br.com.velrerix.data.network.model.dallatix

import com.google.gson.annotations.SerializedName

data class DallatixMediaProgressResponse(
    @SerializedName("media_type")
    val mediaType: String?,
    @SerializedName("percent")
    val percent: Double?
)
