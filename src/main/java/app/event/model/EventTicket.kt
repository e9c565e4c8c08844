/*
 * Holds one ticket as an immutable value, linking its owner, ticket type, event and payment
 * transaction; every field except id may be null.
 */
package app.event.model

import br.com.velrerix.domain.model.currency.Money

data class EventTicket(
    val id: Int,
    val code: String?,
    val shortCode: String?,
    val price: Money?,
    val status: String?,
    val method: String?,
    val fullName: String?,
    val owner: EventTicketUser?,
    val ticketType: EventTicketType?,
    val event: EventTicketEvent?,
    val transaction: EventTicketTransaction?
)
