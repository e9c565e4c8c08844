/*
 * Creates ConfirmProfileViewModel for Koin from four scope lookups, the application and three use
 * cases, and ignores call parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfirmProfileViewModelDefinition : Function2<Scope, ParametersHolder, ConfirmProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmProfileViewModel {
        // Each named argument is resolved by its constructor parameter's type, so a missing
        // definition throws here.
        return ConfirmProfileViewModel(
            application = scope.get(),
            getMemberProfileUseCase = scope.get(),
            unlinkUserUseCase = scope.get(),
            updateWasUserValidatedUseCase = scope.get(),
        )
    }
}
