/*
 * Collects a completion signal from a Unit flow and posts a single-use processed state, with an
 * empty message, to the view model.
 */
package br.com.velrerix.presentation.profile.flow

import app.resources.ProcessState
import kotlinx.coroutines.flow.FlowCollector
import util.single.SingleUseValue

internal class CompletionFlowCollector(val viewModel: ProfileFlowViewModel) : FlowCollector<Unit> {
    override suspend fun emit(unit: Unit) {
        ProfileFlowViewModel::_updateState.get(viewModel).postValue(SingleUseValue(ProcessState.Processed("")))
    }
}
