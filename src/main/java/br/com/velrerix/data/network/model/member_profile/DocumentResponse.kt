/*
 * Describes one uploaded document of a member as read from JSON, keeping the snake_case key names
 * as Kotlin property names too.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, including id.
 */
data class DocumentResponse(
    @SerializedName("created_at") val created_at: String,
    @SerializedName("document_type") val document_type: String,
    @SerializedName("file") val file: String,
    @SerializedName("id") val id: String,
    @SerializedName("member") val member: String,
    @SerializedName("name") val name: String,
    @SerializedName("resource_uri") val resource_uri: String,
    @SerializedName("updated_at") val updated_at: String
)
