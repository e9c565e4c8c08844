/*
 * Turns each payment status emitted by the flow into view-model state. PAYED publishes a processed
 * state carrying the donation success data given at construction. Every other status shows the
 * payment failure.
 */
package br.com.velrerix.presentation.live.detail.donation

import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.presentation.donation.DonationSuccessUI
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class PaymentStatusCollector(
    private val viewModel: LiveDetailDonationViewModel,
    private val donationSuccessUI: DonationSuccessUI,
) : FlowCollector<PaymentStatus> {

    override suspend fun emit(value: PaymentStatus) {
        if (value == PaymentStatus.PAYED) {
            // The 3-D Secure data is cleared so the success state carries no pending
            // challenge.
            viewModel.paymentState.value = ProcessState.Processed(
                donationSuccessUI.copy(threeDSecure = null)
            )
        } else {
            viewModel.showPaymentFailure()
        }
    }
}
