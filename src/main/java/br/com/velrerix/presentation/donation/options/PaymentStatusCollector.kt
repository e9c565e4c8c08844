/*
 * Flow collector that maps each payment status to the view model's process state. Only PAYED
 * publishes a result; any other status resets the state.
 */
package br.com.velrerix.presentation.donation.options

import app.resources.ProcessState
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.presentation.donation.DonationSuccessUI
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusCollector(
    private val viewModel: DonationViewModel,
    private val donationSuccessUI: DonationSuccessUI,
) : FlowCollector<PaymentStatus> {

    suspend fun handlePaymentStatus(status: PaymentStatus) {
        if (status != PaymentStatus.PAYED) {
            viewModel.resetProcessState()
            return
        }

        // The success data is republished with paymentData and threeDSecure cleared through copy.
        viewModel.processState.value = ProcessState.Processed(donationSuccessUI.copy(paymentData = null, threeDSecure = null))
    }

    override suspend fun emit(value: PaymentStatus) = handlePaymentStatus(value)
}
