package br.com.velrerix.domain.di

import live.GetLiveReactionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveReactionRepository

/**
 * Koin factory for GetLiveReactionsUseCase; it takes LiveReactionRepository, not LiveRepository, despite the
 * live package.
 */
internal object GetLiveReactionsUseCaseDefinition : (Scope, ParametersHolder) -> GetLiveReactionsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLiveReactionsUseCase =
        GetLiveReactionsUseCase(scope.get<LiveReactionRepository>())
}
