/*
 * Converts a full event transaction response into EventTransactionOutput. Method and status are
 * combined into Payment, the price becomes Money, and the event, ticket list and 3-D Secure data
 * go to injected mappers. Before the tickets are mapped, each ticket response has its currency
 * overwritten with the transaction's currency, so every ticket price is built in the transaction's
 * currency.
 */
package app.event.mapper

import app.event.model.EventTicket
import app.event.model.EventTicketEvent
import app.event.model.EventTransactionOutput
import app.mapper.NullableListMapping
import app.mapper.Mapper
import app.payment.model.ThreeDSecure
import br.com.velrerix.data.network.model.event.EventTicketEventResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import br.com.velrerix.domain.model.currency.Money
import payment.model.Payment

class EventTransactionResponseMapper constructor(
    private val eventTicketResponseToEntityMapper: NullableListMapping<EventTicketResponse, EventTicket>,
    private val eventTicketEventResponseToEntityMapper: Mapper<EventTicketEventResponse, EventTicketEvent>,
    private val threeDSecureMapper: Mapper<ThreeDSecureResponse, ThreeDSecure>
) : Mapper<EventTransactionResponse, EventTransactionOutput> {
    override fun map(input: EventTransactionResponse): EventTransactionOutput = input.toEntity()

    private fun EventTransactionResponse.toEntity(): EventTransactionOutput {
        return EventTransactionOutput(
            id,
            Payment(method, status),
            digits,
            digitsRaw,
            price?.let { Money(it, Money.parser.toCurrency(currency)) },
            pixQrCode,
            pixKey,
            eventTicketEventResponseToEntityMapper.map(event),
            eventTicketResponseToEntityMapper.map(tickets?.map { eventTicketResponse ->
                eventTicketResponse.currency = currency
                eventTicketResponse
            }),
            threeDSecure = threeDSecureMapper.map(threeDSecureResponse)
        )
    }
}
