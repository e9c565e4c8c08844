/*
 * Koin definition that builds CreateDocumentFileUseCase from one scope-resolved dependency
 * inferred from the constructor; params is accepted but never read.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateDocumentFileUseCaseDefinition : (Scope, ParametersHolder) -> CreateDocumentFileUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = CreateDocumentFileUseCase(scope.get())
}
