/*
 * Gson-mapped settings menu entry with title, icon and colour; action, args and
 * isArgsFromBasicUser are nullable, so Gson leaves them null when the JSON omits those keys.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

data class SettingsMenuItemResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("icon_color")
    val iconColor: String,

    @SerializedName("action")
    val action: String?,

    @SerializedName("args")
    val args: String?,

    @SerializedName("args_from_basic_user")
    val isArgsFromBasicUser: Boolean?
)
