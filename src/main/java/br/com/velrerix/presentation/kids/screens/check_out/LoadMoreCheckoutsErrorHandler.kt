/*
 * Error callback that ignores the collector and sends the failure only to
 * loadMoreCheckoutsStateMutable, which leaves the initial-list state untouched.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import br.com.velrerix.domain.model.kids.KidCheckout
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Reports a failed next-page load with the error message.
internal class LoadMoreCheckoutsErrorHandler(
    private val model: KidsCheckoutViewModel
) : suspend (FlowCollector<PagedList<KidCheckout>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<KidCheckout>>, e: Throwable) {
        // A throwable with a null message produces an empty error text.
        model.loadMoreCheckoutsStateMutable.emit(ProcessState.Error(e.message ?: ""))
    }
}
