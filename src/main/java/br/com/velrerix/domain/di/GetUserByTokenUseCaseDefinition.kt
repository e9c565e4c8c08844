package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.UserRepository

/**
 * Koin factory lambda producing GetUserByTokenUseCase; resolution fails at call time if no
 * UserRepository definition is reachable from this scope.
 */
internal object GetUserByTokenUseCaseDefinition : Function2<Scope, ParametersHolder, GetUserByTokenUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserByTokenUseCase {
        return GetUserByTokenUseCase(
            scope.get<UserRepository>(),
        )
    }
}
