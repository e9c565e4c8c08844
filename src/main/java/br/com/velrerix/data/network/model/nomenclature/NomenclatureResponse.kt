/*
 * Gson maps one nomenclature entry into this data class, giving a field's singular and plural
 * forms and its gender.
 */
package br.com.velrerix.data.network.model.nomenclature

import com.google.gson.annotations.SerializedName

/**
 * Only description may be null; the JSON key resource_uri is read into resourceUri.
 */
data class NomenclatureResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("field")
    val field: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("singular")
    val singular: String,
    @SerializedName("plural")
    val plural: String
)
