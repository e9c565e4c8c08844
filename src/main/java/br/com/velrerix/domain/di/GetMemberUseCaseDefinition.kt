package br.com.velrerix.domain.di

import live.GetMemberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveRepository

/**
 * Koin factory for GetMemberUseCase; it resolves LiveRepository from the scope, ignoring
 * parameters.
 */
internal object GetMemberUseCaseDefinition : (Scope, ParametersHolder) -> GetMemberUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMemberUseCase =
        GetMemberUseCase(scope.get<LiveRepository>())
}
