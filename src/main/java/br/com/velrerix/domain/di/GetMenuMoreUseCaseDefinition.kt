/*
 * Koin factory for GetMenuMoreUseCase; each of its two constructor arguments is resolved from the
 * scope by that parameter's declared type.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetMenuMoreUseCaseDefinition : Function2<Scope, ParametersHolder, GetMenuMoreUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetMenuMoreUseCase(scope.get(), scope.get())
}
