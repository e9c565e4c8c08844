/*
 * Koin factory for LocationSearchUseCase, resolving its one argument from the scope by the
 * constructor parameter's type.
 */
package br.com.velrerix.domain.di

import location.usecase.LocationSearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationSearchUseCaseDefinition : (Scope, ParametersHolder) -> LocationSearchUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = LocationSearchUseCase(scope.get())
}
