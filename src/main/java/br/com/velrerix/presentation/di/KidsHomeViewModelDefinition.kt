/*
 * Builds KidsHomeViewModel for Koin from two scope dependencies, each inferred from the
 * constructor's parameter type at its position.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsHomeViewModelDefinition : (Scope, ParametersHolder) -> KidsHomeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsHomeViewModel {
        return KidsHomeViewModel(scope.get(), scope.get())
    }
}
