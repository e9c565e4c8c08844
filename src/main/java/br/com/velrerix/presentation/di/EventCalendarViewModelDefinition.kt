/*
 * Creates EventCalendarViewModel for Koin with only a listEventUseCase resolved from the scope;
 * call parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventCalendarViewModelDefinition : Function2<Scope, ParametersHolder, EventCalendarViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventCalendarViewModel {
        return EventCalendarViewModel(
            listEventUseCase = scope.get()
        )
    }
}
