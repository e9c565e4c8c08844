/*
 * Reacts to each created check-in response by refreshing the view model's kid cards and publishing
 * the response as processed.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import br.com.velrerix.data.network.model.kids.CheckInResponse
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class CreateCheckInCollector(
    private val viewModel: KidsCheckInViewModel,
) : FlowCollector<CheckInResponse> {
    override suspend fun emit(value: CheckInResponse) {
        // Kid cards are rebuilt before the processed state is emitted.
        viewModel.buildKidCards()
        viewModel._createCheckInState.emit(ProcessState.Processed(value))
    }
}
