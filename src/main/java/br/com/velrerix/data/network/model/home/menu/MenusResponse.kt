/*
 * Top-level container with four menus keyed drawer, home, more and profile; any of them may be
 * null.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

data class MenusResponse(
    @SerializedName("drawer")
    val drawer: MenuResponse?,
    @SerializedName("home")
    val home: MenuResponse?,
    @SerializedName("more")
    val more: MenuResponse?,
    @SerializedName("profile")
    val profile: MenuResponse?
)
