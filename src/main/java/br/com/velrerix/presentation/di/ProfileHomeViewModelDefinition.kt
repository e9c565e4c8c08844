/*
 * Koin factory for ProfileHomeViewModel. The application and three profile use cases are resolved
 * from the scope by the types of the named constructor parameters, and caller parameters are
 * unused.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileHomeViewModelDefinition : Function2<Scope, ParametersHolder, ProfileHomeViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileHomeViewModel =
        ProfileHomeViewModel(
            application = p1.get(),
            getProfileFlowsUseCase = p1.get(),
            getMemberProfileUseCase = p1.get(),
            updateBasicUserWithMemberUseCase = p1.get(),
        )
}
