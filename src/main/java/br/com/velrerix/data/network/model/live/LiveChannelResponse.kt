/*
 * Holds one live channel as Gson reads it from JSON, and is Serializable so it can be passed
 * whole; its ongoing transmission nests a LiveTransmissionResponse.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id and resourceUri are non-null, so any other key may be absent; the player_url key fills
 * url, which is separate from streamUrl.
 */
data class LiveChannelResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("channel_type")
    val channelType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("is_live")
    val isLive: Boolean?,
    @SerializedName("stream_url")
    val streamUrl: String?,
    @SerializedName("player_url")
    val url: String?,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("ongoing_transmission")
    val ongoingTransmission: LiveTransmissionResponse?,
    @SerializedName("small_groups_names")
    val smallGroupsNames: List<String>?,
    @SerializedName("can_share")
    val canShare: Boolean?,
) : Serializable
