package br.com.velrerix.domain.di

import app.usecase.FetchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.InstitutionalPageRepository

/**
 * Koin factory for FetchUseCase; it resolves InstitutionalPageRepository from the scope and
 * ignores the call parameters.
 */
internal object FetchUseCaseDefinition : (Scope, ParametersHolder) -> FetchUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchUseCase =
        FetchUseCase(scope.get<InstitutionalPageRepository>())
}
