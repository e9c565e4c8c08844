/*
 * Describes the JSON body for a share request: a required section plus an optional content id and
 * name.
 */
package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

data class ShareContentRequest(
    @SerializedName("section")
    val section: String,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("content_name")
    val contentName: String?,
)
