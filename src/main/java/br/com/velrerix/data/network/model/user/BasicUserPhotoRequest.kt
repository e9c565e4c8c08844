/*
 * Request body that sends a photo's content type, file and name under snake_case JSON keys.
 */
package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

class BasicUserPhotoRequest(
    @SerializedName("content_type") val contentType: String,
    @SerializedName("file") val file: String,
    @SerializedName("name") val name: String
)
