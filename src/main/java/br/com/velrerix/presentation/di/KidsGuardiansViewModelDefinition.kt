/*
 * Koin factory for KidsGuardiansViewModel that resolves its single constructor argument from the
 * scope by type and does not read the passed parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsGuardiansViewModelDefinition : (Scope, ParametersHolder) -> KidsGuardiansViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsGuardiansViewModel {
        return KidsGuardiansViewModel(scope.get())
    }
}
