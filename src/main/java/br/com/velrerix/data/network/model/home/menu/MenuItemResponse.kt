/*
 * Describes one menu entry as read by Gson: its action, title and image, plus optional extras.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

/**
 * When the JSON leaves out args or alternativeArrowIcon, that property is null rather than empty.
 */
data class MenuItemResponse(
    @SerializedName("action")
    val action: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("alternative_arrow_icon")
    val alternativeArrowIcon: String? = null,
    @SerializedName("args")
    val args: List<MenuItemArgResponse>? = null
)
