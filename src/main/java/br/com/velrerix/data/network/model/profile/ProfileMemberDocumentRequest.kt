/*
 * Request body sending a document type and member string with a nested file, serialized by Gson
 * under snake_case keys.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileMemberDocumentRequest(
    @SerializedName("document_type") val documentType: String,
    @SerializedName("member") val member: String,
    @SerializedName("file") val file: ProfileMemberFileRequest,
)
