/*
 * Gson model of an event image; the "event" key feeds eventUri, and only image is non-null among
 * the picture fields.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable data class; appImage and thumbnail are optional variants alongside image.
 */
data class EventImageResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("event") val eventUri: String,
    @SerializedName("image") val image: String,
    @SerializedName("app_image") val appImage: String?,
    @SerializedName("main_color") val mainColor: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
) : Serializable
