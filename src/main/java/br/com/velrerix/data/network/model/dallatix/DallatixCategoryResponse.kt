/*
 * Gson fills this category model from JSON; a missing id or title leaves that field null.
 */
package br.com.velrerix.data.network.model.dallatix

import com.google.gson.annotations.SerializedName

data class DallatixCategoryResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?
)
