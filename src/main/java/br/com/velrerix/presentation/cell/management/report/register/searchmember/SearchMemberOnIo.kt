/*
 * Implements a suspend function that runs a SearchMemberRequest, built from the delay flag, view
 * model and field, on the IO dispatcher.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the member search on the IO dispatcher. */
internal class SearchMemberOnIo(
    private val hasDelay: Boolean,
    private val viewModel: ReportCellMeetingRegisterSearchMemberViewModel,
    private val field: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request is passed as the block, so invoke returns only after the search completes.
        withContext(
            Dispatchers.IO,
            SearchMemberRequest(hasDelay, viewModel, field)
        )
    }
}
