/*
 * Pairs an event transaction with an optional PaymentRequest and a closeDialog callback that does
 * nothing until it is replaced.
 */
package br.com.velrerix.presentation.event.model

import app.event.model.EventTransactionOutput
import payment.model.PaymentRequest

class EventTransactionModel(
    entity: EventTransactionOutput,
    val paymentRequest: PaymentRequest?
) : EventTransactionBaseModel(entity) {
    var closeDialog: () -> Unit = {}
}
