/*
 * Shaped like a flow catch action for payment statuses. Whatever the error is, it only asks the
 * view model to show its error, and it ignores both the collector and the exception.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusErrorHandler(
    private val viewModel: EventTicketPurchaseViewModel,
) : suspend (FlowCollector<PaymentStatus>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PaymentStatus>, error: Throwable) {
        viewModel.showError()
    }
}
