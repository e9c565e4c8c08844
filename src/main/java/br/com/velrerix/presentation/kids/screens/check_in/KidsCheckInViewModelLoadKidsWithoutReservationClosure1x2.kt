/*
 * Has the shape of a flow catch handler and reports a thrown failure as an error on the view
 * model's kids-with-reservation state.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import br.com.velrerix.domain.model.kids.Kid
import app.resources.ProcessState

internal class KidsCheckInViewModelLoadKidsWithoutReservationClosure1x2(
    private val viewModel: KidsCheckInViewModel,
) : suspend (FlowCollector<PagedList<Kid>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<Kid>>, e: Throwable) {
        // A throwable whose message is null gives an error with an empty text.
        viewModel._kidsWithReservationState.emit(ProcessState.Error(e.message.orEmpty()))
    }
}
