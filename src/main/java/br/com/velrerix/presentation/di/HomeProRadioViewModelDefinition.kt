/*
 * Gives Koin a factory that builds the home pro radio view model with its no-argument constructor.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.home.pro.HomeProRadioViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; any parameters passed in are ignored.
 */
internal object HomeProRadioViewModelDefinition : Function2<Scope, ParametersHolder, HomeProRadioViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeProRadioViewModel {
        // Scope and parameters both go unused, so no missing registration can make this resolution
        // fail.
        return HomeProRadioViewModel()
    }
}
