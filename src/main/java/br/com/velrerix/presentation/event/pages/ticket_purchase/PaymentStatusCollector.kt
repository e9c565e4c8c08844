/*
 * Turns each payment status emitted by a flow into view model state. A paid status publishes a
 * successful transaction result; any other status makes the view model show its error. The
 * transaction is fixed at construction, so one collector serves one purchase.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.presentation.event.model.EventTransactionModel
import kotlinx.coroutines.flow.FlowCollector
import app.event.model.EventTransactionOutput
import app.resources.Response2

class PaymentStatusCollector(
    private val viewModel: EventTicketPurchaseViewModel,
    private val transaction: EventTransactionOutput,
) : FlowCollector<PaymentStatus> {
    /**
     * Called once per emitted status, in emission order.
     */
    override suspend fun emit(value: PaymentStatus) {
        handlePaymentStatus(value)
    }

    private fun handlePaymentStatus(paymentStatus: PaymentStatus) {
        // Only PAYED counts as success; every other status value reaches the error branch.
        when (paymentStatus) {
            // The success result carries a copy of the transaction and no payment request.
            PaymentStatus.PAYED -> viewModel.transactionState.setValue(
                Response2.success(
                    EventTransactionModel(
                        transaction.copy(),
                        null,
                    ),
                ),
            )

            else -> viewModel.showError()
        }
    }
}
