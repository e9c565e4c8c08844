/*
 * Home live entry with an id and optional name, url and type strings, Serializable like the other
 * home models.
 */
package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeLiveResponse(
    @SerializedName(value = "id")
    val id: Long,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "url")
    val url: String?,

    @SerializedName(value = "type")
    val type: String?
) : Serializable
