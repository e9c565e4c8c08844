/*
 * This is the type of CellMembershipRequest's photo field, and Gson writes contentType under the
 * JSON key content_type.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMembershipPhotoRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("file")
    val file: String,
    @SerializedName("content_type")
    val contentType: String
)
