/*
 * Koin factory for KidsDetailViewModel that resolves one scope dependency, inferred from the
 * constructor's parameter type, and leaves the parameters unused.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsDetailViewModelDefinition : (Scope, ParametersHolder) -> KidsDetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsDetailViewModel {
        return KidsDetailViewModel(scope.get())
    }
}
