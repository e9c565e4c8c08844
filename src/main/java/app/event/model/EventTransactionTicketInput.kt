/*
 * Pairs a ticket type id with an untyped list of additional-info inputs.
 */
package app.event.model

data class EventTransactionTicketInput(
    val ticketTypeId: Int,
    val additionalInfoInputs: List<*>,
)
