/*
 * Has the shape of a flow catch handler and turns a thrown failure into an error on the view
 * model's available-classrooms state.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import br.com.velrerix.domain.model.kids.Kid
import app.resources.ProcessState

internal class KidsCheckInViewModelLoadKidsWithReservationClosure1x2(
    private val viewModel: KidsCheckInViewModel,
) : suspend (FlowCollector<PagedList<Kid>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<Kid>>, e: Throwable) {
        // A throwable whose message is null gives an error with an empty text.
        viewModel._availableClassroomsState.emit(ProcessState.Error(e.message.orEmpty()))
    }
}
