/*
 * Handles a failure in a Result flow by assigning a single-use error state to the view model's
 * update state directly, where the other handlers post it, and emits nothing.
 */
package br.com.velrerix.presentation.profile.flow

import app.resources.ProcessState
import br.com.velrerix.common.model.Result
import kotlinx.coroutines.flow.FlowCollector
import util.single.SingleUseValue

internal class UpdateMemberFieldsErrorHandler(
    private val viewModel: ProfileFlowViewModel
) : suspend (FlowCollector<Result<*>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>, error: Throwable) {
        ProfileFlowViewModel::_updateState.get(viewModel).value = SingleUseValue(ProcessState.Error())
    }
}
