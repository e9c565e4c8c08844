/*
 * No-op callback for a nullable PaymentMethodsModel, accepting any value and keeping no state.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import br.com.velrerix.presentation.paymentnew.model.PaymentMethodsModel

/**
 * Listener for a paymentModel.
 */
internal object EventTicketPurchaseActivityBindPaymentModelClosure : (PaymentMethodsModel?) -> Unit {
    override fun invoke(p1: PaymentMethodsModel?) = Unit
}
