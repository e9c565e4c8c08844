/*
 * Home news item wrapping its page content, with exclusiveContent defaulting to false when left
 * out of a Kotlin construction.
 */
package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeNewsResponse(
    @SerializedName(value = "id")
    val id: Long,

    @SerializedName(value = "page")
    val page: HomeNewsPageResponse,

    @SerializedName(value = "exclusive_content")
    val exclusiveContent: Boolean = false
) : Serializable
