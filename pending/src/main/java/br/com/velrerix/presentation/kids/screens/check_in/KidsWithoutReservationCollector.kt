package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

class KidsWithoutReservationCollector(
    private val viewModel: KidsCheckInViewModel
) : FlowCollector<PagedList<KidCard>> {
    override suspend fun emit(value: PagedList<KidCard>) {
        // The paged state is emitted first, then the kid list is updated from the same page's
        // items.
        viewModel.kidsWithReservationMutable.emit(ProcessState.Processed(value))
        viewModel.updateKidsList(value.items)
    }
}
