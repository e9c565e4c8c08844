/*
 * Gson model of one event attraction; each @SerializedName maps a snake_case JSON key to a
 * property, for example "resource_uri" to resourceUri and "event" to eventUri.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a Serializable data class it compares by all eight fields and can go through Java
 * serialization.
 */
data class EventAttractionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("event") val eventUri: String,
) : Serializable
