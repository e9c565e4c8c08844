/*
 * Builds ChangeEmailTokenViewModel for Koin from two dependencies resolved from the scope plus the
 * email string the caller passes as parameter 0.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeEmailTokenViewModelDefinition : (Scope, ParametersHolder) -> ChangeEmailTokenViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeEmailTokenViewModel {
        // First definition parameter, taken by position
        val email: String = parameters.elementAt(0, String::class)
        // The two bare scope.get() calls take their types from the constructor's first two
        // parameters, so reordering those parameters changes what gets resolved.
        return ChangeEmailTokenViewModel(
            scope.get(),
            scope.get(),
            email
        )
    }
}
