/*
 * Koin factory for StateListUseCase, whose single argument is resolved from the scope by inferred
 * type.
 */
package br.com.velrerix.domain.di

import location.usecase.StateListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StateListUseCaseDefinition : (Scope, ParametersHolder) -> StateListUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = StateListUseCase(scope.get())
}
