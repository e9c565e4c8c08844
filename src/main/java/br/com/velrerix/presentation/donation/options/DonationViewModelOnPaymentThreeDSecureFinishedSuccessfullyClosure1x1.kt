/*
 * Suspend handler that takes a flow collector and a throwable, ignores both and resets the view
 * model's process state.
 */
package br.com.velrerix.presentation.donation.options

import kotlinx.coroutines.flow.FlowCollector

internal class DonationViewModelOnPaymentThreeDSecureFinishedSuccessfullyClosure1x1(
    private val viewModel: DonationViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.resetProcessState()
    }
}
