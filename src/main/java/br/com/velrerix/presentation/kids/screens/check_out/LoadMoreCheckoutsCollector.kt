/*
 * Merges each emitted page into uiState in the same way as the initial-list collector, but reports
 * the whole PagedList, meta included, as Processed on loadMoreCheckoutsStateMutable.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import br.com.velrerix.domain.model.kids.KidCheckout
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Appends the next page to the UI state and publishes the whole page.
class LoadMoreCheckoutsCollector(
    val model: KidsCheckoutViewModel
) : FlowCollector<PagedList<KidCheckout>> {
    override suspend fun emit(value: PagedList<KidCheckout>) {
        // Checkouts are concatenated in arrival order without removing duplicates, offset grows by
        // the page size, and total is replaced by the page meta.
        model.uiStateMutable.value = model.uiState.value.copy(
            checkouts = model.uiState.value.checkouts.plus(value.items),
            offset = model.uiState.value.offset + value.items.size,
            total = value.meta.total.toInt()
        )

        model.loadMoreCheckoutsStateMutable.emit(
            ProcessState.Processed(
                value
            )
        )
    }
}
