/*
 * Gson fills this share reply from JSON; shareUrl and section are non-null Kotlin types, but Gson
 * can still leave them null when those keys are absent.
 */
package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

data class ShareContentResponse(
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("share_url")
    val shareUrl: String,
    @SerializedName("section")
    val section: String,
    @SerializedName("notValidField")
    val subgroup: String?,
    @SerializedName("content_name")
    val contentName: String?,
)
