/*
 * Handles an error raised by the payment-status flow, and its type matches the action Flow.catch
 * takes. Whatever the throwable, it shows the payment failure on the view model.
 */
package br.com.velrerix.presentation.live.detail.donation

import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

internal class LiveDetailDonationViewModelOnPaymentThreeDSecureFinishedSuccessfullyClosure1x1(
    private val viewModel: LiveDetailDonationViewModel,
) : suspend (FlowCollector<PaymentStatus>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PaymentStatus>, e: Throwable) {
        viewModel.showPaymentFailure()
    }
}
