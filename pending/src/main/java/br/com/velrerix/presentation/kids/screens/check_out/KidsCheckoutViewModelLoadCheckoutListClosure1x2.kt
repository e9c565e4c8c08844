package br.com.velrerix.presentation.kids.screens.check_out

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Reports a failed checkout list load with the error message.
internal class KidsCheckoutViewModelLoadCheckoutListClosure1x2(
    private val model: KidsCheckoutViewModel
) : suspend (FlowCollector<PagedList<CheckoutItem>>, Throwable) -> Unit {
    /**
     * Runs as the flow's catch action; a throwable with no message becomes an empty error string,
     * since Error needs a non-null message.
     */
    override suspend fun invoke(collector: FlowCollector<PagedList<CheckoutItem>>, e: Throwable) {
        model.checkoutListFlow.emit(ProcessState.Error(e.message ?: ""))
    }
}
