/*
 * Gives Koin a factory that builds the event list filter view model around a single use case taken
 * from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the category-list dependency comes from the scope; parameters are unused.
 */
internal object EventListFilterViewModelDefinition :
    Function2<Scope, ParametersHolder, EventListFilterViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventListFilterViewModel {
        // The requested type is inferred from the constructor parameter, and resolution throws at
        // creation if it is not registered.
        return EventListFilterViewModel(
            listEventCategoryUseCase = scope.get(),
        )
    }
}
