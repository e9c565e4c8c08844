/*
 * Gson-mapped page of T items paired with its MetaResponse, so callers can check hasNext and
 * request the next page from getNextOffset.
 */
package br.com.velrerix.data.network.model.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PagedListResponse<T>(
    @SerializedName("meta")
    val meta: MetaResponse,
    @SerializedName("objects")
    val objects: List<T>
) : Serializable
