/*
 * Gson-mapped shape of one profile document from the server, where file is nullable, so a document
 * may arrive without one.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileDocumentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("name") val name: String,
    @SerializedName("document_type") val documentType: String,
    @SerializedName("file") val file: String?,
)
