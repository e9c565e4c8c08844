/*
 * Starts a detached timer for the unlock flow. It launches a coroutine in the given scope that
 * waits the view model's unlockDelay and then sets the shared flag to true. The unlock error
 * handler and UnlockUserCollector poll that flag before they publish a result.
 */
package br.com.velrerix.presentation.donation.options

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DonationViewModelUnlockUserClosure1x1(
    private val scope: CoroutineScope,
    private val viewModel: DonationViewModel,
    private val returnResponseToUser: AtomicReference<Boolean?>,
) : suspend (FlowCollector<*>) -> Unit {

    /**
     * invoke returns at once because the timer runs in the given scope and not in the caller.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        // Allows the response to be delivered only after the unlock delay has elapsed
        scope.launch {
            delay(viewModel.unlockDelay)
            returnResponseToUser.set(true)
        }
    }
}
