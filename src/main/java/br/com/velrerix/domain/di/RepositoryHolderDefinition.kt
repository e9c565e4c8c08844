/*
 * Builds RepositoryHolder around the scope's EventRepository, resolved by explicit type like the
 * other event-related definitions; the parameters are not read.
 */
package br.com.velrerix.domain.di

import app.usecase.event.RepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object RepositoryHolderDefinition : (Scope, ParametersHolder) -> RepositoryHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryHolder =
        RepositoryHolder(scope.get<EventRepository>())
}
