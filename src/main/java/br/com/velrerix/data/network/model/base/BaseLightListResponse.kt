/*
 * Gson-mapped, Serializable wrapper holding only an "objects" list of T, with no paging metadata.
 */
package br.com.velrerix.data.network.model.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseLightListResponse<T>(
    @SerializedName("objects")
    val objects: List<T>
) : Serializable
