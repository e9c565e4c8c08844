/*
 * Handles a failure in a Unit flow by posting a single-use error state to the view model; it
 * ignores the collector and the throwable, so nothing is emitted downstream.
 */
package br.com.velrerix.presentation.profile.flow

import app.resources.ProcessState
import kotlinx.coroutines.flow.FlowCollector
import util.single.SingleUseValue

internal class UpdateMemberFieldsAndDocumentErrorHandler(
    private val viewModel: ProfileFlowViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        ProfileFlowViewModel::_updateState.get(viewModel).postValue(SingleUseValue(ProcessState.Error()))
    }
}
