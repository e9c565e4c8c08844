/*
 * Turns an upstream flow failure into ProcessState.Error carrying the throwable's message, or an
 * empty one when null, and emits it into the view model's feeling flow.
 */
package br.com.velrerix.presentation.home.starter

import app.resources.ProcessState
import app.state.FlagState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadLatestFeelingErrorHandler(
    val model: HomeStarterViewModel,
) : suspend (FlowCollector<FlagState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlagState>, error: Throwable) {
        model.feelingFlowMutable.emit(ProcessState.Error(error.message ?: ""))
    }
}
