/*
 * Builds KidsGuardiansFormViewModel for Koin. Each of its three positional arguments is resolved
 * from the scope by the type the constructor expects there, so the scope needs one definition per
 * type.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsGuardiansFormViewModelDefinition : (Scope, ParametersHolder) -> KidsGuardiansFormViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsGuardiansFormViewModel {
        return KidsGuardiansFormViewModel(scope.get(), scope.get(), scope.get())
    }
}
