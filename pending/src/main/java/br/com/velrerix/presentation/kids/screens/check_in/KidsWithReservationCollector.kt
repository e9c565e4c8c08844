package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

class KidsWithReservationCollector(
    private val viewModel: KidsCheckInViewModel,
) : FlowCollector<PagedList<KidCard>> {
    override suspend fun emit(value: PagedList<KidCard>) {
        viewModel.availableClassroomsMutable.emit(ProcessState.Processed(value))
        // The kids list is replaced by this page's items, not merged, and copy keeps every other
        // uiState field unchanged.
        viewModel.mutableUiState.value = viewModel.uiState.value.copy(kids = value.items)
    }
}
