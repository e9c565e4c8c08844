package app.event.mapper

import app.event.model.EventTransactionInput
import app.event.model.EventTransactionTicketInput
import app.mapper.CreditCardUiMapper
import app.mapper.EntityMapper
import app.mapper.Mapper
import app.payment.model.PaymentData
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest
import br.com.velrerix.data.network.model.payment.PaymentDataRequest

/**
 * Builds the transaction request from the event URI, the ticket inputs mapped one by one, and the
 * payment data.
 */
class EventTransactionRequestMapper constructor(
    private val eventTransactionTicketInputToRequestMapper: CreditCardUiMapper<EventTransactionTicketInput, EventTransactionTicketRequest>,
    private val paymentDataToDataRequestMapper: EntityMapper<PaymentData, PaymentDataRequest>
) : Mapper<EventTransactionInput, EventTransactionRequest> {
    override fun map(input: EventTransactionInput): EventTransactionRequest = input.toRequest()

    /**
     * The ticket list and payment data are each mapped by their own injected mapper, so their
     * conversion rules are kept out of this class.
     */
    private fun EventTransactionInput.toRequest(): EventTransactionRequest {
        return EventTransactionRequest(
            eventUri,
            eventTransactionTicketInputToRequestMapper.map(ticketInputList),
            paymentDataToDataRequestMapper.map(paymentData)
        )
    }
}
