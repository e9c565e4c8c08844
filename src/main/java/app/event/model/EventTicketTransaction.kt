/*
 * Records a ticket's payment method, status and optional digits.
 */
package app.event.model

data class EventTicketTransaction(
    val id: Int,
    val method: String,
    val status: String,
    val digits: String?
)
