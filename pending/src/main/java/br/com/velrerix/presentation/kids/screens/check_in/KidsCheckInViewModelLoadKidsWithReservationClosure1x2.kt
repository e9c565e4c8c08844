package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

internal class KidsCheckInViewModelLoadKidsWithReservationClosure1x2(
    private val viewModel: KidsCheckInViewModel,
) : suspend (FlowCollector<PagedList<KidCard>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<KidCard>>, e: Throwable) {
        // A throwable without a message yields an empty text, so observers always receive an Error
        // state with a non-null message.
        viewModel.availableClassroomsMutable.emit(ProcessState.Error(e.message.orEmpty()))
    }
}
