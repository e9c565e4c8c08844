package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One news item of a subgroup (`/api/v2/velrerix_group_page/`): its page and the small groups it is
 * limited to.
 */
data class News(
    @SerializedName("id") val id: Long,
    @SerializedName("page") val page: NewsPage,
    @SerializedName("small_groups_names") val smallGroupsNames: List<String>?,
) : Serializable
