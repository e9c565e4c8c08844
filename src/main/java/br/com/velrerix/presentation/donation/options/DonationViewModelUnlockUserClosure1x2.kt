/*
 * Unlock error handler that waits for the shared flag before it publishes ProcessState.Error to
 * unlockState.
 */
package br.com.velrerix.presentation.donation.options

import app.resources.ProcessState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DonationViewModelUnlockUserClosure1x2(
    private val returnResponseToUser: AtomicReference<Boolean?>,
    private val viewModel: DonationViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // The flag is polled every 100 ms. Both null and false keep the loop waiting until the
        // flag is set or the coroutine is cancelled.
        while (returnResponseToUser.get() != true) {
            delay(100L)
        }

        // The error message is built from the caught throwable.
        viewModel.unlockState.value = ProcessState.Error(e.message ?: e.toString())
    }

}
