/*
 * Gives Koin a factory that builds the event home view model through its no-argument constructor.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; any parameters passed in are ignored.
 */
internal object EventHomeViewModelDefinition : Function2<Scope, ParametersHolder, EventHomeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventHomeViewModel {
        // Each call constructs a separate instance.
        return EventHomeViewModel()
    }
}
