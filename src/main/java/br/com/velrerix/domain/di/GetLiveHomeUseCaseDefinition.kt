package br.com.velrerix.domain.di

import live.GetLiveHomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveRepository

/**
 * Koin factory for GetLiveHomeUseCase; it resolves LiveRepository from the scope, ignoring
 * parameters.
 */
internal object GetLiveHomeUseCaseDefinition : (Scope, ParametersHolder) -> GetLiveHomeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLiveHomeUseCase =
        GetLiveHomeUseCase(scope.get<LiveRepository>())
}
