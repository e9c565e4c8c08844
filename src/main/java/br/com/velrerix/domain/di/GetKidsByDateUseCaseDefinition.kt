package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsByDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for GetKidsByDateUseCase; scope.get() throws if no matching dependency is
 * declared.
 */
internal object GetKidsByDateUseCaseDefinition : (Scope, ParametersHolder) -> GetKidsByDateUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetKidsByDateUseCase(scope.get())
}
