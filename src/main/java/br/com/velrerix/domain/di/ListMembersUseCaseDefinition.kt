package br.com.velrerix.domain.di

import live.ListMembersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.AuthRepository

/**
 * Koin factory for ListMembersUseCase; it takes AuthRepository, not LiveRepository, despite the
 * live package.
 */
internal object ListMembersUseCaseDefinition : (Scope, ParametersHolder) -> ListMembersUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListMembersUseCase =
        ListMembersUseCase(scope.get<AuthRepository>())
}
