package br.com.velrerix.domain.di

import app.account.FetchByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.AccountRepository

/**
 * Builds FetchByIdUseCase from AccountRepository; any id is supplied later, not through these
 * parameters.
 */
internal object FetchByIdUseCaseDefinition : Function2<Scope, ParametersHolder, FetchByIdUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchByIdUseCase {
        return FetchByIdUseCase(
            scope.get<AccountRepository>(),
        )
    }
}
