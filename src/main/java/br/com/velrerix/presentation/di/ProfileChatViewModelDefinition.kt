/*
 * Builds ProfileChatViewModel for Koin, resolving its contestation-sending use case from the scope
 * by type; the parameters holder is not read.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileChatViewModelDefinition : Function2<Scope, ParametersHolder, ProfileChatViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileChatViewModel =
        ProfileChatViewModel(
            sendContestationUseCase = p1.get()
        )
}
