/*
 * Copies a network ticket transaction response into the domain transaction: id, method, status and
 * digits, one field per constructor argument.
 */
package app.event.mapper

import app.event.model.EventTicketTransaction
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketTransactionResponse

class EventTicketTransactionResponseMapper : Mapper<EventTicketTransactionResponse, EventTicketTransaction> {
    override fun map(input: EventTicketTransactionResponse): EventTicketTransaction = input.toEntity()

    private fun EventTicketTransactionResponse.toEntity(): EventTicketTransaction {
        return EventTicketTransaction(
            id,
            method,
            this.status,
            digits
        )
    }
}
