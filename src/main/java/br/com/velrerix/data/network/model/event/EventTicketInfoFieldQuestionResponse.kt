package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a ticket info question. Gson fills fields reflectively, so non-null types like
 * title can still end up null when the key is absent; eventResourceUri, welleLix, origin and
 * multipleChoices are declared nullable and need null checks.
 */
data class EventTicketInfoFieldQuestionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("event")
    val eventResourceUri: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("is_reusable")
    val isReusable: Boolean,
    @SerializedName("question_type")
    val questionType: String,
    @SerializedName("wellelix")
    val welleLix: String?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("multiple_choices")
    val multipleChoices: List<EventTicketInfoFieldQuestionChoiceResponse>?,
)
