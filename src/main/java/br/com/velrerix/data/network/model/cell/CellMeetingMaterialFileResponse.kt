/*
 * Meeting material file read by Gson, with all four fields nullable, so missing keys simply stay
 * null.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMeetingMaterialFileResponse(
    @SerializedName("filename")
    val name: String?,
    @SerializedName("file_url")
    val url: String?,
    @SerializedName("theme")
    val theme: String?,
    @SerializedName("resource_uri")
    val resourceUri: String?
): Serializable
