package br.com.velrerix.domain.di

import app.sharing.AuthUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SessionRepository

/**
 * Builds AuthUseCase from the SessionRepository resolved in the given scope; passed parameters are
 * never read.
 */
internal object AuthUseCaseDefinition : Function2<Scope, ParametersHolder, AuthUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthUseCase {
        return AuthUseCase(
            scope.get<SessionRepository>(),
        )
    }
}
