package app.event.model

/**
 * Describes one question an event asks ticket buyers, with active and required flags and an
 * orderId.
 */
data class EventTicketInfoField(
    val id: Int,
    val resourceUri: String,
    val eventUri: String,
    val name: String,
    val choice: String?,
    val isActive: Boolean,
    val isRequired: Boolean,
    val question: EventTicketInfoFieldQuestion?,
    val orderId: Int
)
