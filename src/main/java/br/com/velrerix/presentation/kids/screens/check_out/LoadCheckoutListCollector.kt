/*
 * Merges each emitted page into the view model's uiState, then reports only that page's items as
 * Processed on loadCheckoutListStateMutable.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import br.com.velrerix.domain.model.kids.KidCheckout
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Appends a loaded page to the UI state and publishes its items.
class LoadCheckoutListCollector(
    val model: KidsCheckoutViewModel
) : FlowCollector<PagedList<KidCheckout>> {
    override suspend fun emit(value: PagedList<KidCheckout>) {
        // Offset grows by the page size and total is taken from the page meta: 20 held items plus
        // a page of 10 gives offset 30, and an empty page changes only total.
        model.uiStateMutable.value = model.uiState.value.copy(
            checkouts = model.uiState.value.checkouts.plus(value.items),
            offset = model.uiState.value.offset + value.items.size,
            total = value.meta.total.toInt()
        )

        // This runs after the state write, so anything reacting to this event already reads the
        // appended list.
        model.loadCheckoutListStateMutable.emit(
            ProcessState.Processed(
                value.items
            )
        )
    }
}
