/*
 * Builds the network request for buying event tickets from the domain transaction input. The event
 * URI is copied, the ticket inputs go through an injected list mapping, and the payment data goes
 * through an injected nullable mapping.
 */
package app.event.mapper

import app.event.model.EventTransactionInput
import app.event.model.EventTransactionTicketInput
import app.mapper.ListMapping
import app.mapper.NullableMapping
import app.mapper.Mapper
import payment.model.PaymentRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest
import br.com.velrerix.data.network.model.payment.PaymentDataRequest

class EventTransactionRequestMapper constructor(
    private val eventTransactionTicketInputToRequestMapper: ListMapping<EventTransactionTicketInput, EventTransactionTicketRequest>,
    private val paymentDataToDataRequestMapper: NullableMapping<PaymentRequest, PaymentDataRequest>
) : Mapper<EventTransactionInput, EventTransactionRequest> {
    override fun map(input: EventTransactionInput): EventTransactionRequest = input.toRequest()

    private fun EventTransactionInput.toRequest(): EventTransactionRequest {
        return EventTransactionRequest(
            eventUri,
            eventTransactionTicketInputToRequestMapper.map(ticketInputList.filterIsInstance<EventTransactionTicketInput>()),
            paymentDataToDataRequestMapper.map(paymentData)
        )
    }
}
