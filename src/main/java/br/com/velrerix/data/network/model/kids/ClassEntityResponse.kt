/*
 * Gson maps a kids class entity, with its description and publication audience, and other
 * responses refer to it by its resource URI.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class ClassEntityResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("published_for")
    val publishedFor: String?,
    @SerializedName("resource_uri")
    val resourceUri: String
) {
    companion object {
        /**
         * This is the same selection that ClassroomResponse.field_details nests under kids_class.
         */
        const val fields_detail = "id,description,published_for,resource_uri"
    }
}
