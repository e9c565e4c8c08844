package br.com.velrerix.domain.di

import app.usecase.GetMenuPagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.InstitutionalPageRepository

/**
 * Koin factory for GetMenuPagesUseCase; it resolves InstitutionalPageRepository from the scope and
 * ignores the call parameters.
 */
internal object GetMenuPagesUseCaseDefinition : (Scope, ParametersHolder) -> GetMenuPagesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMenuPagesUseCase =
        GetMenuPagesUseCase(scope.get<InstitutionalPageRepository>())
}
