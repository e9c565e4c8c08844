package br.com.velrerix.presentation.kids.screens.check_in

import data.RemoteDataSource
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class CreateCheckInCollector(
    private val viewModel: KidsCheckInViewModel,
) : FlowCollector<RemoteDataSource> {
    override suspend fun emit(value: RemoteDataSource) {
        // Kid cards are rebuilt before Processed is emitted, so observers of the result see the
        // refreshed cards.
        viewModel.buildKidCards()
        viewModel.createCheckInMutable.emit(ProcessState.Processed(value))
    }
}
