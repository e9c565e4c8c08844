/*
 * Holds a buyer's answer to one info field, as text, a file, an image or a chosen option.
 */
package app.event.model

data class EventTicketBuyerInfo(
    val id: Int,
    val fieldUri: String,
    val fieldName: String,
    val file: String?,
    val image: String?,
    val info: String?,
    val option: EventTicketInfoFieldQuestionChoice?,
    val resourceUri: String
)
