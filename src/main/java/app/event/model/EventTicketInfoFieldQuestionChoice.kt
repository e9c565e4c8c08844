/*
 * One selectable option of a question; isOther marks it as the other option.
 */
package app.event.model

data class EventTicketInfoFieldQuestionChoice(
    val id: Int,
    val name: String,
    val isOther: Boolean,
    val resourceUri: String,
    val questionUri: String
)
