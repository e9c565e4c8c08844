package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One slot of an event's programme; start and end are ISO date-times.
 */
data class EventScheduleResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("start") val startDate: String,
    @SerializedName("end") val endDate: String,
    @SerializedName("event") val eventUri: String,
) : Serializable
