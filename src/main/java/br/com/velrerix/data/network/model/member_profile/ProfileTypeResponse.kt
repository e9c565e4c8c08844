/*
 * Gson maps one profile type from JSON into this plain class, with its id, label, name, group,
 * active flag and resource URI.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so two instances are equal only when they are the same object.
 */
class ProfileTypeResponse(
    @SerializedName("group")
    val group: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_active")
    val is_active: Boolean,
    @SerializedName("label")
    val label: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("resource_uri")
    val resource_uri: String
)
