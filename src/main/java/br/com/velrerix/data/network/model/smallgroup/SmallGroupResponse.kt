/*
 * Gson fills this small-group record from JSON; every field is nullable, so any missing key simply
 * becomes null.
 */
package br.com.velrerix.data.network.model.smallgroup

import com.google.gson.annotations.SerializedName

data class SmallGroupResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
)
