/*
 * Reports an unlock failure only after the wait started by UnlockUserStartHandler has passed. It
 * polls the shared flag every 100 ms. Once the flag is set, it puts an error into the view model's
 * process state, built from the exception's message or, when that is null, from its string form.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class UnlockUserErrorHandler(
    private val returnResponseToUser: AtomicReference<Boolean?>,
    private val viewModel: EventTicketPurchaseViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        // Null and false both keep the loop waiting; only true ends it.
        while (returnResponseToUser.get() != true) {
            delay(100L)
        }
        viewModel.processState.value = ProcessState.Error(error.message ?: error.toString())
    }
}
