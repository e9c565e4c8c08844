/*
 * Home news page content, where url is filled from the text_file key.
 */
package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Stays Serializable because HomeNewsResponse, itself Serializable, holds one; summary defaults to
 * an empty string when built in Kotlin without it.
 */
data class HomeNewsPageResponse(

    @SerializedName(value = "id")
    val id: Long,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "image")
    val image: String? = null,

    @SerializedName(value = "text_file")
    val url: String? = null,

    @SerializedName(value = "main_color")
    val mainColor: String? = null,

    @SerializedName(value = "small_groups_names")
    val smallGroupsNames: List<String>? = null,

    @SerializedName(value = "summary")
    val summary: String? = ""

) : Serializable
