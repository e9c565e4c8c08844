/*
 * Builds KidsCheckoutViewModel for Koin. Both arguments are resolved from the scope by the types
 * the constructor declares at those positions, and caller parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsCheckoutViewModelDefinition : (Scope, ParametersHolder) -> KidsCheckoutViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsCheckoutViewModel {
        return KidsCheckoutViewModel(scope.get(), scope.get())
    }
}
