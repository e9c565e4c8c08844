/*
 * Holds one type and value string pair from a menu item's args array.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

data class MenuItemArgResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)
