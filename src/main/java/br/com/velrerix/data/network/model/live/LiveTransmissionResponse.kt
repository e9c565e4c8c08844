/*
 * Holds one live transmission as Gson maps it from JSON, renaming snake_case keys such as
 * is_live_now to Kotlin properties.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, and only id and name are declared non-null.
 */
data class LiveTransmissionResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("is_live_now") val isLive: Boolean?,
    @SerializedName("url_live") val urlLive: String?,
    @SerializedName("small_groups_names") val smallGroupsNames: List<String>?
) : Serializable
