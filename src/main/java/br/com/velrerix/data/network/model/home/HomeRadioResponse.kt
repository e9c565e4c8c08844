/*
 * Gson-mapped radio station: JSON "name" fills title, and "stream_url" fills url.
 */
package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

data class HomeRadioResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("stream_url")
    val url: String?
)
