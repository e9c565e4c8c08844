/*
 * Runs as a coroutine block for one fresh member search, reading the delay, page size and offset
 * from the view model and sending results through its search method.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import app.resources.Response2 as Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Optionally waits before showing the loading state and searching the first page
internal class SearchMemberRequest(
    private val hasDelay: Boolean,
    private val viewModel: ReportCellMeetingRegisterSearchMemberViewModel,
    private val field: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the surrounding job is cancelled during this wait, the search stops before loading is
        // shown.
        if (hasDelay) delay(viewModel.searchDelayMillis)

        viewModel._membersLiveData.postValue(Response.loading())
        viewModel.search(field, viewModel.pageSize, viewModel.searchOffset)
    }
}
