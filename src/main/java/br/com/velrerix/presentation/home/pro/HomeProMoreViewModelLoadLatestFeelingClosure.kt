/*
 * Collects the feeling use case's load flow into feelingState. It emits Processing first, then
 * Processed for each value, or Error carrying the failure message.
 */
package br.com.velrerix.presentation.home.pro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.resources.ProcessState

// Loads the latest feeling and publishes its loading, error and result states.
class HomeProMoreViewModelLoadLatestFeelingClosure(
    private val viewModel: HomeProMoreViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch sees only failures from load and onStart, not from collect, and a null message
        // becomes an empty string.
        viewModel.feelingUseCase.load()
            .onStart { viewModel.feelingState.emit(ProcessState.Processing()) }
            .catch { viewModel.feelingState.emit(ProcessState.Error(it.message.orEmpty())) }
            .collect { viewModel.feelingState.emit(ProcessState.Processed(it)) }
    }
}
