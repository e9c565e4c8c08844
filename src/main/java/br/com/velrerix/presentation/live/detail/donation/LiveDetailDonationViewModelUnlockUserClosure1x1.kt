/*
 * Runs when the unlock flow starts and launches a separate coroutine in the given scope. That
 * coroutine waits the view model's timeoutMillis and then sets the shared flag to true. The
 * collector and the error handler of the unlock flow wait on that flag.
 */
package br.com.velrerix.presentation.live.detail.donation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LiveDetailDonationViewModelUnlockUserClosure1x1(
    private val scope: CoroutineScope,
    private val viewModel: LiveDetailDonationViewModel,
    private val returnResponseToUser: AtomicReference<Boolean?>,
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Launched rather than delayed inline, so the upstream flow starts at once instead of
        // after the timeout.
        scope.launch {
            delay(timeMillis = viewModel.timeoutMillis)
            returnResponseToUser.set(true)
        }
    }
}
