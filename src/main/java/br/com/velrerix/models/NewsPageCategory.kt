package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A category a news page belongs to.
 */
data class NewsPageCategory(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
) : Serializable
