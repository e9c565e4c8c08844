/*
 * Defines a question that may be tied to an event or reused, since eventResourceUri may be null,
 * and lists its selectable options.
 */
package app.event.model

data class EventTicketInfoFieldQuestion(
    val id: Int,
    val resourceUri: String,
    val eventResourceUri: String?,
    val title: String,
    val isActive: Boolean,
    val isReusable: Boolean,
    val questionType: String,
    val welleLix: String?,
    val origin: String?,
    val multipleChoices: List<EventTicketInfoFieldQuestionChoice>
)
