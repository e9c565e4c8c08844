package br.com.velrerix.presentation.profile

import br.com.velrerix.domain.model.home.menu.Menu
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

/**
 * Error handler for menu state updates.
 *
 * When an error occurs, the [menuMutable] state is set to [ProcessState.Error]
 * with its default values to signal the failure to observers.
 **/
internal class LoadMenuErrorHandler(
    private val viewModel: ProfileViewModel,
) : suspend (FlowCollector<Menu>, Throwable) -> Unit {
    /**
     * The collector and error are unused; any failure replaces the last menu state with a default
     * error, discarding previously loaded data.
     */
    override suspend fun invoke(collector: FlowCollector<Menu>, error: Throwable) {
        viewModel.menuMutable.value = ProcessState.Error()
    }
}
