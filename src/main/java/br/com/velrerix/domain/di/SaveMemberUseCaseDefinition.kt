package br.com.velrerix.domain.di

import live.SaveMemberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveReactionRepository

/**
 * Koin factory for SaveMemberUseCase; like GetLiveReactionsUseCase, it takes LiveReactionRepository from the
 * scope.
 */
internal object SaveMemberUseCaseDefinition : (Scope, ParametersHolder) -> SaveMemberUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveMemberUseCase =
        SaveMemberUseCase(scope.get<LiveReactionRepository>())
}
