/*
 * Groups an ordered list of menu items under an optional type string.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

data class MenuResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("items")
    val items: List<MenuItemResponse>
)
