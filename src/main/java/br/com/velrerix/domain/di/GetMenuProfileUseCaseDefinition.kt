/*
 * Creates GetMenuProfileUseCase for Koin, filling both constructor arguments from the scope by
 * inferred type and never reading the call parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetMenuProfileUseCaseDefinition : Function2<Scope, ParametersHolder, GetMenuProfileUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetMenuProfileUseCase(scope.get(), scope.get())
}
