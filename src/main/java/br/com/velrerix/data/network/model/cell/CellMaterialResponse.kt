/*
 * Describes one material read by Gson, with an optional nested file that is also Serializable, so
 * the whole object serializes.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * start and end stay unparsed strings.
 */
data class CellMaterialResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String?,
    @SerializedName("theme")
    val theme: String,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("file")
    val file: CellMaterialFileResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String
): Serializable
