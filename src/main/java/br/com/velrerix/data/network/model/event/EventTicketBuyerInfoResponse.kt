/*
 * Holds one buyer's answer to a ticket info field as parsed by Gson, naming the field by URI and
 * name, with optional file, image, text and chosen-option values.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys, such as field_name, map snake_case JSON onto camelCase properties.
 */
data class EventTicketBuyerInfoResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("field")
    val fieldUri: String,
    @SerializedName("field_name")
    val fieldName: String,
    @SerializedName("file")
    val file: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("option")
    val option: EventTicketInfoFieldQuestionChoiceResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String,
)
