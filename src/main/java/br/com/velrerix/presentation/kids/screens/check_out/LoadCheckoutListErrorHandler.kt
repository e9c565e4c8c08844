/*
 * Error callback that takes the collector and the throwable, ignores the collector, and sends the
 * failure only to loadCheckoutListStateMutable.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import br.com.velrerix.domain.model.kids.KidCheckout
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Reports a failed checkout list load with the error message.
internal class LoadCheckoutListErrorHandler(
    private val model: KidsCheckoutViewModel
) : suspend (FlowCollector<PagedList<KidCheckout>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<KidCheckout>>, e: Throwable) {
        // A throwable with a null message produces an empty error text.
        model.loadCheckoutListStateMutable.emit(ProcessState.Error(e.message ?: ""))
    }
}
