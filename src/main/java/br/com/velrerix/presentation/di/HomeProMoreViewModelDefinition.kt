/*
 * Creates HomeProMoreViewModel for Koin with a single feelingUseCase resolved from the scope by
 * its type, ignoring call parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.home.pro.HomeProMoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeProMoreViewModelDefinition : Function2<Scope, ParametersHolder, HomeProMoreViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeProMoreViewModel {
        return HomeProMoreViewModel(feelingUseCase = scope.get())
    }
}
