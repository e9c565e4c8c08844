/*
 * Gson model carrying the nullable share URL read from the share_url JSON field.
 */
package br.com.velrerix.models.smallgroup

import com.google.gson.annotations.SerializedName

data class SmallGroupFileResponse(
    @SerializedName("share_url")
    val shareUrl: String?
)
