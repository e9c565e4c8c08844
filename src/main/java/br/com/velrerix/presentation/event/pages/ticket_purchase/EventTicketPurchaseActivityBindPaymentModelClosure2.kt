/*
 * No-op callback for a Money value; each call returns Unit and stores nothing.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import br.com.velrerix.domain.model.currency.Money

/**
 * Listener for a Money instance.
 */
internal object EventTicketPurchaseActivityBindPaymentModelClosure2 : (Money) -> Unit {
    override fun invoke(p1: Money) = Unit
}
