/*
 * Takes a collector of paged kid lists and, before any page arrives, marks the view model's
 * available-classrooms state as processing.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import br.com.velrerix.domain.model.kids.Kid
import app.resources.ProcessState

internal class KidsCheckInViewModelLoadKidsWithReservationClosure1x1(
    private val viewModel: KidsCheckInViewModel,
) : suspend (FlowCollector<PagedList<Kid>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<Kid>>) {
        // Nothing is emitted to the collector; only view model state changes.
        viewModel._availableClassroomsState.emit(ProcessState.Processing())
    }
}
