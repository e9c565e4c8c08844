/*
 * Posts an event transaction: send wraps the event URI, ticket inputs and optional payment data
 * into one input object and returns the repository's result.
 */
package app.usecase.event

import app.event.model.EventTransactionInput
import app.api.EventRepository
import payment.model.PaymentRequest

class MessageSender(private val repository: EventRepository) {
    suspend fun send(
        eventUri: String,
        ticketInputList: List<*>,
        paymentData: PaymentRequest?
    ) = repository.postEventTransaction(
        EventTransactionInput(eventUri, ticketInputList, paymentData)
    )
}
