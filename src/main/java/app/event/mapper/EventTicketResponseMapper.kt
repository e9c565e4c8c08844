/*
 * Assembles a domain ticket from its network response. Scalar fields are copied and the price
 * becomes Money. The owner, ticket type, event and transaction are each converted by their own
 * injected mapper, and all four are called on every map call. The price currency comes from the
 * response's own currency field. EventTransactionResponseMapper overwrites that field on each
 * ticket before it maps its ticket list.
 */
package app.event.mapper

import app.event.model.EventTicket
import app.event.model.EventTicketEvent
import app.event.model.EventTicketTransaction
import app.event.model.EventTicketType
import app.event.model.EventTicketUser
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketEventResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTicketTransactionResponse
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.data.network.model.event.EventTicketUserResponse
import br.com.velrerix.domain.model.currency.Money

class EventTicketResponseMapper constructor(
    private val eventTicketUserResponseToEntityMapper: Mapper<EventTicketUserResponse, EventTicketUser>,
    private val eventTicketTypeResponseToEntityMapper: Mapper<EventTicketTypeResponse, EventTicketType>,
    private val eventTicketEventResponseToEntityMapper: Mapper<EventTicketEventResponse, EventTicketEvent>,
    private val eventTicketTransactionResponseToEntityMapper: Mapper<EventTicketTransactionResponse, EventTicketTransaction>
) : Mapper<EventTicketResponse, EventTicket> {
    override fun map(input: EventTicketResponse): EventTicket = input.toEntity()

    private fun EventTicketResponse.toEntity(): EventTicket {
        return EventTicket(
            id,
            code,
            shortCode,
            price?.let { Money(it.toDouble(), Money.parser.toCurrency(currency)) },
            status,
            method,
            fullName,
            eventTicketUserResponseToEntityMapper.map(owner),
            eventTicketTypeResponseToEntityMapper.map(ticketType),
            eventTicketEventResponseToEntityMapper.map(ticketEvent),
            eventTicketTransactionResponseToEntityMapper.map(transaction)
        )
    }
}
