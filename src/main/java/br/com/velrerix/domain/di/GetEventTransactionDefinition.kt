/*
 * Koin definition that builds GetEventTransaction over the scope's EventRepository, the same type
 * the cancel and list transaction definitions resolve; parameters are ignored.
 */
package br.com.velrerix.domain.di

import app.usecase.event.GetEventTransaction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object GetEventTransactionDefinition : (Scope, ParametersHolder) -> GetEventTransaction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetEventTransaction =
        GetEventTransaction(scope.get<EventRepository>())
}
