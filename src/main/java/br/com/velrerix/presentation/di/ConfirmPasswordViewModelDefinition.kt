/*
 * Creates ConfirmPasswordViewModel for Koin with no dependencies, so neither the scope nor the
 * call parameters are read and each invoke builds a new instance.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.confirm_password.ConfirmPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfirmPasswordViewModelDefinition : (Scope, ParametersHolder) -> ConfirmPasswordViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmPasswordViewModel {
        return ConfirmPasswordViewModel()
    }
}
