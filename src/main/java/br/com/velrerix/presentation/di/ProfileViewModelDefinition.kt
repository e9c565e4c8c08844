package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for ProfileViewModel; caller parameters are ignored.
 */
internal object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    /**
     * All seven dependencies are resolved from the scope by type, so each needs exactly one matching
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            application = scope.get(),
            getMenuMoreUseCase = scope.get(),
            donationUseCase = scope.get(),
            authUseCase = scope.get(),
            loadFeelingUseCase = scope.get(),
            profileRefreshUseCase = scope.get(),
            uploadUserPhoto = scope.get(),
        )
    }
}
