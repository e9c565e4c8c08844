/*
 * Builds GetMenuHomeUseCase from one scope-resolved dependency and returns it under the wider
 * HomeMenuUseCase type, which the drawer definition also uses.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.home.menu.GetMenuHomeUseCase
import br.com.velrerix.domain.usecase.home.menu.HomeMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetMenuHomeUseCaseDefinition : Function2<Scope, ParametersHolder, HomeMenuUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeMenuUseCase =
        GetMenuHomeUseCase(scope.get())
}
