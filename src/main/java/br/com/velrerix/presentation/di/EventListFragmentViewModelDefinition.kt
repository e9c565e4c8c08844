/*
 * Creates EventListFragmentViewModel for Koin from an EventListType the caller passes and one use
 * case resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventListFragmentViewModelDefinition :
    Function2<Scope, ParametersHolder, EventListFragmentViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventListFragmentViewModel {
        // The list type comes from parameter 0, so the caller chooses the kind of list, and a
        // missing or mistyped value fails here.
        return EventListFragmentViewModel(
            eventListType = it.elementAt<EventListType>(0, EventListType::class),
            listEventUseCase = scope.get()
        )
    }
}
