package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventListFragmentViewModelDefinition :
    Function2<Scope, ParametersHolder, EventListViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventListViewModel {
        // The list type must be passed as an EventListType at parameter index 0; the use case
        // comes from the scope.
        return EventListViewModel(
            eventListType = it.elementAt<EventListType>(0, EventListType::class),
            listEventUseCase = scope.get()
        )
    }
}
