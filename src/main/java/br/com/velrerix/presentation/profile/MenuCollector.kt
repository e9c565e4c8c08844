package br.com.velrerix.presentation.profile

import br.com.velrerix.domain.model.home.menu.Menu
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

/**
 * Collector that receives every [Menu] emitted from the menu flow.
 *
 * Whenever a new [Menu] arrives, the mutable state is updated so that UI observers
 * can react to the fresh data.
 *
 * @property viewModel The hosting [ProfileViewModel] whose [menuMutable] state will be updated.
 **/
class MenuCollector(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Menu> {
    /**
     * Each emission overwrites the previous state, so observers only ever see the newest menu
     * wrapped as processed.
     */
    override suspend fun emit(value: Menu) {
        viewModel.menuMutable.value = ProcessState.Processed(value)
    }
}
