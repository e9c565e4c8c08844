/*
 * Holds one selectable answer of a ticket info question, as Gson parses it from JSON.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * questionUri holds the parent question only as its URI string, not as a nested object.
 */
data class EventTicketInfoFieldQuestionChoiceResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_other")
    val isOther: Boolean,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("question")
    val questionUri: String
)
