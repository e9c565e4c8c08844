/*
 * Gson maps a timetable entry's id, start, end and resource_uri JSON keys onto this class, keeping
 * start and end as plain strings.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class TimeTableResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("resource_uri")
    val resourceUri: String,
)
