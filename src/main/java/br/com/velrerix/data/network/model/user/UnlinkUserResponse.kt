/*
 * Unlink response that maps the JSON member and response fields to memberResourceUri and success
 * strings.
 */
package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

data class UnlinkUserResponse(
    @SerializedName("member") val memberResourceUri: String,
    @SerializedName("response") val success: String
)
