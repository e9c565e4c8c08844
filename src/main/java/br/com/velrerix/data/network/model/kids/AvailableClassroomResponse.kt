/*
 * Gson maps one classroom offer into this class: its age bounds, its title and its dated
 * instances, each of which carries its own resource URI.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class AvailableClassroomResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("max_age") val maxAge: Int,
    @SerializedName("min_age") val minAge: Int,
    @SerializedName("title") val title: String,
    @SerializedName("instances") val instances: List<ClassroomInstanceResponse>
)
