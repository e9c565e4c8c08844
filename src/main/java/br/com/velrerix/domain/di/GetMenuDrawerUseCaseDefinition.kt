/*
 * Builds GetMenuDrawerUseCase but types it as HomeMenuUseCase; each of its three scope.get() calls
 * takes its type from the constructor parameter in the matching position.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.home.menu.GetMenuDrawerUseCase
import br.com.velrerix.domain.usecase.home.menu.HomeMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetMenuDrawerUseCaseDefinition : Function2<Scope, ParametersHolder, HomeMenuUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeMenuUseCase =
        GetMenuDrawerUseCase(scope.get(), scope.get(), scope.get())
}
