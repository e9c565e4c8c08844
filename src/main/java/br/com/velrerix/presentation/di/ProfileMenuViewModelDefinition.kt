/*
 * Builds ProfileMenuViewModel for Koin. The application and three use cases, for menu, photo
 * update and member-based user update, are each resolved from the scope by type.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileMenuViewModelDefinition : Function2<Scope, ParametersHolder, ProfileMenuViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileMenuViewModel {
        return ProfileMenuViewModel(
            application = scope.get(),
            getMenuProfileUseCase = scope.get(),
            updateUserPhotoUseCase = scope.get(),
            updateBasicUserWithMemberUseCase = scope.get(),
        )
    }
}
