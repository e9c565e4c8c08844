/*
 * Home banner entry with a required image and optional name, video flag and link, made
 * Serializable for Java serialization.
 */
package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeBannerResponse(
    @SerializedName(value = "id")
    val id: Long,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "image")
    val image: String,

    @SerializedName(value = "is_video")
    val isVideo: Boolean?,

    @SerializedName(value = "url")
    val url: String?
) : Serializable
