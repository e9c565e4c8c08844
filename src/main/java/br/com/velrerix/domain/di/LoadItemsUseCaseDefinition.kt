package br.com.velrerix.domain.di

import app.account.LoadItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.AccountRepository

/**
 * Builds LoadItemsUseCase from the scope's AccountRepository; the parameters holder is unused
 * here.
 */
internal object LoadItemsUseCaseDefinition : Function2<Scope, ParametersHolder, LoadItemsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadItemsUseCase {
        return LoadItemsUseCase(
            scope.get<AccountRepository>(),
        )
    }
}
