/*
 * Gson model of an event category; every field except id is nullable, so a partial JSON object
 * still yields an instance.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so two instances compare by identity, not by content.
 */
class EventCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("main_color") val mainColor: String?,
    @SerializedName("on_blacklist") val onBlacklist: Boolean?,
)
