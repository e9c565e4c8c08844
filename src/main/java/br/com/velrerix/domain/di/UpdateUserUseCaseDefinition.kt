package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.UserRepository

/**
 * Builds UpdateUserUseCase over UserRepository, the same repository type the token lookup factory
 * resolves.
 */
internal object UpdateUserUseCaseDefinition : Function2<Scope, ParametersHolder, UpdateUserUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateUserUseCase {
        return UpdateUserUseCase(
            scope.get<UserRepository>(),
        )
    }
}
