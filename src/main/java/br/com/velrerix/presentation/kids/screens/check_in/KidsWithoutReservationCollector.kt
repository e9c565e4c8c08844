/*
 * Receives each page of kids, publishes it as processed on the kids-with-reservation state, then
 * passes its items to the view model.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import br.com.velrerix.domain.model.kids.Kid
import app.resources.ProcessState

class KidsWithoutReservationCollector(
    private val viewModel: KidsCheckInViewModel
) : FlowCollector<PagedList<Kid>> {
    override suspend fun emit(value: PagedList<Kid>) {
        viewModel._kidsWithReservationState.emit(ProcessState.Processed(value))
        // Only the items are passed on; the whole page stays available in the processed state.
        viewModel.processKids(value.items)
    }
}
