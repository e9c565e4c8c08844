/*
 * Start callback that ignores its collector argument and only emits Processing on
 * loadMoreCheckoutsStateMutable, separate from the initial-list state.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import br.com.velrerix.domain.model.kids.KidCheckout
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Marks the next page as loading when its flow starts.
internal class LoadMoreCheckoutsStartHandler(
    private val model: KidsCheckoutViewModel
) : suspend (FlowCollector<PagedList<KidCheckout>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<KidCheckout>>) {
        model.loadMoreCheckoutsStateMutable.emit(ProcessState.Processing())
    }
}
