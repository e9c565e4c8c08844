/*
 * Maps a returned contestation from JSON into four non-null string properties.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so no equals, hashCode or copy is generated.
 */
class ContestationResponse(
    @SerializedName("member") val member: String,
    @SerializedName("datetime") val datetime: String,
    @SerializedName("observation") val observation: String,
    @SerializedName("source") val source: String
)
