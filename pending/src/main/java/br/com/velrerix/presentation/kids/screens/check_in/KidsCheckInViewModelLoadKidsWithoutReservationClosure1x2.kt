package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

internal class KidsCheckInViewModelLoadKidsWithoutReservationClosure1x2(
    private val viewModel: KidsCheckInViewModel,
) : suspend (FlowCollector<PagedList<KidCard>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<KidCard>>, e: Throwable) {
        // A throwable with a null message becomes an empty string, so the emitted Error state
        // never carries a null message.
        viewModel.kidsWithReservationMutable.emit(ProcessState.Error(e.message.orEmpty()))
    }
}
