/*
 * Koin definition that builds GetEventTransactionList over the scope's EventRepository; parameters
 * are ignored, and a missing EventRepository makes resolution throw.
 */
package br.com.velrerix.domain.di

import app.usecase.event.GetEventTransactionList
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object GetEventTransactionListDefinition : (Scope, ParametersHolder) -> GetEventTransactionList {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetEventTransactionList =
        GetEventTransactionList(scope.get<EventRepository>())
}
