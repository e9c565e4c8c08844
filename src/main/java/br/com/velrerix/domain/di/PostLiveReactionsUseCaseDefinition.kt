package br.com.velrerix.domain.di

import live.PostLiveReactionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveReactionRepository

/**
 * Koin factory for PostLiveReactionsUseCase; like GetLiveReactionsUseCase, it takes LiveReactionRepository from the
 * scope.
 */
internal object PostLiveReactionsUseCaseDefinition : (Scope, ParametersHolder) -> PostLiveReactionsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostLiveReactionsUseCase =
        PostLiveReactionsUseCase(scope.get<LiveReactionRepository>())
}
