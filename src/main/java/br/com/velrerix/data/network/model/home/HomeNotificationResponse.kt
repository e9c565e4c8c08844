/*
 * Maps the unread count from JSON key "total", which stays zero when absent.
 */
package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeNotificationResponse(
    @SerializedName("total")
    val totalUnread: Int = 0
) : Serializable
