/*
 * Koin factory for KidsNewViewModel. Both positional arguments are resolved from the scope by
 * their constructor types, and caller parameters are unused.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsNewViewModelDefinition : (Scope, ParametersHolder) -> KidsNewViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsNewViewModel {
        return KidsNewViewModel(scope.get(), scope.get())
    }
}
