/*
 * File payload nested in a member document request, holding a name, a content type and the file
 * content as a string.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileMemberFileRequest(
    @SerializedName("name") val name: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("file") val file: String,
)
