/*
 * Request body pairing a member with an observation under identical JSON keys.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

data class ContestationRequest(
    @SerializedName("member") val member: String,
    @SerializedName("observation") val observation: String
)
