/*
 * Carries a material file as Gson maps it from JSON: name and url required, theme nullable.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMaterialFileResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("theme")
    val theme: String?
): Serializable
