/*
 * Holds a group record read through Gson, with JSON snake-case keys mapped to camel-case
 * properties.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

data class Group (
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("is_active") val isActive: Boolean)
