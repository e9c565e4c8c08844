/*
 * Koin factory for RepositoryWrapper, which wraps the ConfigRepository resolved from the scope by
 * explicit type; the injection parameters are never consulted.
 */
package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.ConfigRepository
import repository.wrapper.RepositoryWrapper

internal object RepositoryWrapperDefinition : Function2<Scope, ParametersHolder, RepositoryWrapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryWrapper {
        return RepositoryWrapper(
            scope.get<ConfigRepository>(),
        )
    }
}
