package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.UserRepository

/**
 * Koin factory lambda producing UnlockUserUseCase; resolution fails at call time if no
 * UserRepository definition is reachable from this scope.
 */
internal object UnlockUserUseCaseDefinition : Function2<Scope, ParametersHolder, UnlockUserUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockUserUseCase {
        return UnlockUserUseCase(
            scope.get<UserRepository>(),
        )
    }
}
