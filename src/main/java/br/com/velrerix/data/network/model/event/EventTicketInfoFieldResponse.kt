/*
 * Gson model for one ticket info field of an event, with an optional nested question parsed as
 * EventTicketInfoFieldQuestionResponse.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * choice and question are nullable, so callers must handle fields that have no choice or no
 * question.
 */
data class EventTicketInfoFieldResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("event")
    val eventUri: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("choice")
    val choice: String?,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("is_required")
    val isRequired: Boolean,
    @SerializedName("question")
    val question: EventTicketInfoFieldQuestionResponse?,
    @SerializedName("order_id")
    val orderId: Int
)
