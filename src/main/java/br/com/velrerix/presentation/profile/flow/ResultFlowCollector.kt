/*
 * Maps each collected Result to a single-use state posted to the view model: Result.Error becomes
 * an error state, and any other result becomes a processed state with an empty message.
 */
package br.com.velrerix.presentation.profile.flow

import app.resources.ProcessState
import br.com.velrerix.common.model.Result
import kotlinx.coroutines.flow.FlowCollector
import util.single.SingleUseValue

internal class ResultFlowCollector(val viewModel: ProfileFlowViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        ProfileFlowViewModel::_updateState.get(viewModel).postValue(
            SingleUseValue(if (result is Result.Error) ProcessState.Error() else ProcessState.Processed(""))
        )
    }
}
