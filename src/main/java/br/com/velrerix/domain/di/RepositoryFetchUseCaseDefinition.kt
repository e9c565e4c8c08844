package br.com.velrerix.domain.di

import app.repository.usecase.FetchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for FetchUseCase; its single argument is resolved by type from the scope.
 */
internal object RepositoryFetchUseCaseDefinition : (Scope, ParametersHolder) -> FetchUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = FetchUseCase(scope.get())
}
