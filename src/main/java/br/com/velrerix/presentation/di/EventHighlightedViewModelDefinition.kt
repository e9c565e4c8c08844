/*
 * Creates EventHighlightedViewModel for Koin with only a listEventUseCase resolved from the scope;
 * call parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventHighlightedViewModelDefinition :
    Function2<Scope, ParametersHolder, EventHighlightedViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventHighlightedViewModel {
        return EventHighlightedViewModel(
            listEventUseCase = scope.get()
        )
    }
}
