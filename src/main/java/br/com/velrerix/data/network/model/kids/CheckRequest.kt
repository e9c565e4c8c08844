/*
 * One check-in entry that pairs a classroom with a child, each given by its resource URI.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class CheckRequest(
    @SerializedName("classroom")
    val classroomUri: String,
    @SerializedName("child")
    val childUri: String
)
