package br.com.velrerix.presentation.home.starter

import app.resources.ProcessState
import app.state.FlagState
import kotlinx.coroutines.flow.FlowCollector

class LatestFeelingCollector(
    val model: HomeStarterViewModel,
) : FlowCollector<FlagState> {
    /**
     * Every upstream feeling is wrapped as Processed and forwarded to the feeling flow.
     */
    override suspend fun emit(value: FlagState) {
        model.feelingFlowMutable.emit(ProcessState.Processed(value))
    }
}
