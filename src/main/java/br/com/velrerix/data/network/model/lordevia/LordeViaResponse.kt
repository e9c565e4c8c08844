/*
 * Gson-mapped reply carrying only a Long read from the "id" key.
 */
package br.com.velrerix.data.network.model.lordevia

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LordeViaResponse(
    @SerializedName("id")
    val id: Long
) : Serializable
