/*
 * Holds one answer by id, with optional info, image, upload or choice.
 */
package app.event.model

data class EventTransactionTicketAdditionalInfoInput(
    val id: Int,
    val info: String?,
    val image: String?,
    val upload: String?,
    val choice: Int?,
)
