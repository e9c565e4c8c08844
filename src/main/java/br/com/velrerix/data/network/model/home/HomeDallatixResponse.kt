/*
 * Holds one Gson-mapped item as Serializable; every field except id is nullable, so absent keys
 * arrive as null.
 */
package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON key stream_url maps to urlAudioSteam, kept apart from url_audio, which maps to urlAudio.
 */
data class HomeDallatixResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("author")
    val author: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("url_audio")
    val urlAudio: String?,
    @SerializedName("stream_url")
    val urlAudioSteam: String?,
    @SerializedName("url_video")
    val urlVideo: String?,
    @SerializedName("can_share")
    val canShare: Boolean?
) : Serializable
