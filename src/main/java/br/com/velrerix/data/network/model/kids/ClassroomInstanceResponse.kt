/*
 * One dated occurrence of a classroom, identified by its own resource URI.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class ClassroomInstanceResponse(
    @SerializedName("datetime") val datetime: String,
    @SerializedName("resource_uri") val resourceUri: String
)
