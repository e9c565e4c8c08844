package br.com.velrerix.presentation.kids.screens.check_out

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Marks the next page as loading when its flow starts.
internal class KidsCheckoutViewModelLoadMoreCheckoutsClosure1x1(
    private val model: KidsCheckoutViewModel
) : suspend (FlowCollector<PagedList<CheckoutItem>>) -> Unit {
    /**
     * Uses loadMoreFlow, not checkoutListFlow, so a next-page spinner never resets the whole list
     * state; the collector is ignored.
     */
    override suspend fun invoke(collector: FlowCollector<PagedList<CheckoutItem>>) {
        model.loadMoreFlow.emit(ProcessState.Processing())
    }
}
