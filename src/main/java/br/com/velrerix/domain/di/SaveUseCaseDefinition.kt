/*
 * Koin factory for SaveUseCase, resolving its one constructor argument from the scope; params is
 * unused.
 */
package br.com.velrerix.domain.di

import app.repository.usecase.SaveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveUseCaseDefinition : (Scope, ParametersHolder) -> SaveUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = SaveUseCase(scope.get())
}
