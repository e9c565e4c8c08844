/*
 * Receives each page of kids, publishes it as processed on the available-classrooms state, then
 * places its items in the UI state.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import br.com.velrerix.domain.model.kids.Kid
import app.resources.ProcessState

class KidsWithReservationCollector(
    private val viewModel: KidsCheckInViewModel,
) : FlowCollector<PagedList<Kid>> {
    override suspend fun emit(value: PagedList<Kid>) {
        viewModel._availableClassroomsState.emit(ProcessState.Processed(value))
        // The copy keeps every other field of the current UI state and replaces only the kid list
        // with this page's items.
        viewModel._uiState.value = viewModel.uiState.value.copy(kids = value.items)
    }
}
