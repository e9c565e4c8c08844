/*
 * Groups an event URI, untyped ticket inputs and an optional payment request.
 */
package app.event.model

import payment.model.PaymentRequest

data class EventTransactionInput(
    val eventUri: String,
    val ticketInputList: List<*>,
    val paymentData: PaymentRequest?,
)
