package br.com.velrerix.presentation.kids.screens.check_out

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Appends a loaded page to the UI state and publishes its items.
class LoadCheckoutListCollector(
    val model: KidsCheckoutViewModel
) : FlowCollector<PagedList<CheckoutItem>> {
    override suspend fun emit(value: PagedList<CheckoutItem>) {
        // UI state is updated before Processed is emitted, so observers reacting to Processed read
        // the new offset. Example: offset 20 plus a 10-item page gives 21 as the next offset;
        // total is narrowed to Int.
        model.uiStateHolder.value = model.uiState.value.copy(
            checkouts = model.uiState.value.checkouts.plus(value.items),
            offset = model.uiState.value.offset + value.items.size,
            count = value.meta.total.toInt()
        )

        model.checkoutListFlow.emit(
            ProcessState.Processed(
                value.items
            )
        )
    }
}
