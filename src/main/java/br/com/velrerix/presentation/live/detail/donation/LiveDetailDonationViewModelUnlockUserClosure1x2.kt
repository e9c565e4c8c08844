package br.com.velrerix.presentation.live.detail.donation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

internal class LiveDetailDonationViewModelUnlockUserClosure1x2(
    private val returnResponseToUser: AtomicReference<Boolean?>,
    private val viewModel: LiveDetailDonationViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable,
    ) {
        // Polls until the delay started on flow start has elapsed
        while (returnResponseToUser.get() != true) {
            // Checks every 100 ms, so the error is published at most about 100 ms after the
            // timeout flag is set.
            delay(100)
        }
        // The error message is built from the caught throwable.
        viewModel.unlockStateFlow.value = ProcessState.Error(e.message ?: e.toString())
    }
}
