/*
 * Builds LiveDetailLordeViaViewModel for Koin. Both arguments are resolved from the scope by the
 * constructor's parameter types, and the parameters holder is unused.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.live.detail.lordevia.LiveDetailLordeViaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LiveDetailLordeViaViewModelDefinition : (Scope, ParametersHolder) -> LiveDetailLordeViaViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveDetailLordeViaViewModel {
        return LiveDetailLordeViaViewModel(scope.get(), scope.get())
    }
}
