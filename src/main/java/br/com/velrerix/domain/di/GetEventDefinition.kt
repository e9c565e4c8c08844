/*
 * Koin definition that builds GetEvent over the scope's EventRepository; the parameters holder is
 * never read, so nothing specific to one event is injected through it.
 */
package br.com.velrerix.domain.di

import app.usecase.event.GetEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object GetEventDefinition : (Scope, ParametersHolder) -> GetEvent {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetEvent =
        GetEvent(scope.get<EventRepository>())
}
