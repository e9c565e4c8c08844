/*
 * Koin definition that builds CancelEventTransaction over the scope's EventRepository, the same
 * repository type that GetEvent, GetCategoryList and the transaction lookups resolve; parameters
 * are ignored.
 */
package br.com.velrerix.domain.di

import app.usecase.event.CancelEventTransaction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object CancelEventTransactionDefinition : (Scope, ParametersHolder) -> CancelEventTransaction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CancelEventTransaction =
        CancelEventTransaction(scope.get<EventRepository>())
}
