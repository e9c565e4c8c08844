package br.com.velrerix.domain.di

import live.ListMembersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveReactionRepository

/**
 * Koin factory for ListMembersUseCase; it takes LiveReactionRepository, not LiveRepository, despite the
 * live package.
 */
internal object UseCaseModuleUseCaseModulesClosure1x20 : (Scope, ParametersHolder) -> ListMembersUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListMembersUseCase =
        ListMembersUseCase(scope.get<LiveReactionRepository>())
}
