package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.UserRepository
import user.LogoutUseCase

/**
 * Koin factory for LogoutUseCase; it resolves UserRepository from the same scope as login.
 */
internal object LogoutUseCaseDefinition : (Scope, ParametersHolder) -> LogoutUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutUseCase =
        LogoutUseCase(scope.get<UserRepository>())
}
