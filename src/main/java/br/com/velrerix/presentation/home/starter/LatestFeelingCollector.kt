package br.com.velrerix.presentation.home.starter

import app.resources.ProcessState
import app.state.ItemState
import kotlinx.coroutines.flow.FlowCollector

class LatestFeelingCollector(
    val model: HomeStarterViewModel,
) : FlowCollector<ItemState> {
    /**
     * Every upstream value, including null, is wrapped as Processed and forwarded to the feeling
     * flow.
     */
    override suspend fun emit(value: ItemState) {
        model.feelingFlowMutable.emit(ProcessState.Processed(value))
    }
}
