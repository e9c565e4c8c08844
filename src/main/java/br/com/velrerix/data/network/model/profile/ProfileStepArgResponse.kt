/*
 * Argument of a profile step with a title and an optional deep link action; value is Any?, so Gson
 * fills it with whatever JSON type arrives.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileStepArgResponse(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: Any?,
    @SerializedName("title") val title: String,
    @SerializedName("deep_link_action") val deepLinkAction: String?,
)
