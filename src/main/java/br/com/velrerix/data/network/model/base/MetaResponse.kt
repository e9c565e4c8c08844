/*
 * Gson-mapped paging metadata: page size, current offset, total count and a nullable "next" link,
 * which hasNext and getNextOffset read to drive paging.
 */
package br.com.velrerix.data.network.model.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetaResponse(
    @SerializedName("limit")
    val limit: Long,
    @SerializedName("next")
    val next: String?,
    @SerializedName("offset")
    val offset: Long,
    @SerializedName("total_count")
    val totalCount: Long
) : Serializable
