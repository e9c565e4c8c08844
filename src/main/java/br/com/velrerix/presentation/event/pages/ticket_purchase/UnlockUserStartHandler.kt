/*
 * Shaped as a flow start action. It launches a separate coroutine in the given scope that waits
 * the view model's unlock delay, then sets the shared flag that lets UnlockUserErrorHandler
 * publish its error. invoke returns at once, so the flow does not wait for the delay.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class UnlockUserStartHandler(
    private val scope: CoroutineScope,
    private val viewModel: EventTicketPurchaseViewModel,
    private val returnResponseToUser: AtomicReference<Boolean?>,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Allows a response to be shown only after the minimum wait has passed
        scope.launch {
            // Runs in the supplied scope, so cancelling that scope before the delay ends leaves
            // the flag unset.
            delay(viewModel.unlockDelay)
            returnResponseToUser.set(true)
        }
    }
}
