/*
 * Gson-mapped reply holding only the numeric id returned for a submitted prayer request.
 */
package br.com.velrerix.data.network.model.requestprayer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestPrayerResponse(
    @SerializedName("id")
    val id: Long
) : Serializable
