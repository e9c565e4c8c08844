package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.UserRepository
import user.LoginUseCase

/**
 * Koin factory for LoginUseCase; it resolves UserRepository from the scope, ignoring parameters.
 */
internal object LoginUseCaseDefinition : (Scope, ParametersHolder) -> LoginUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginUseCase =
        LoginUseCase(scope.get<UserRepository>())
}
