/*
 * A suspending function object that asks the view model for the next page, moving the offset
 * forward by one limit while keeping the limit, e.g. offset 20 and limit 10 request offset 30,
 * limit 10.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import kotlinx.coroutines.CoroutineScope

internal class LoadMoreTransactionsRequest(
    private val viewModel: EventTransactionListViewModel
) : suspend (CoroutineScope) -> Unit {

    // Requests the page that follows the current offset
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getTransactionList(
            offset = viewModel.pagination.offset + viewModel.pagination.limit,
            limit = viewModel.pagination.limit
        )
    }
}
