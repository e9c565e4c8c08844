/*
 * Koin factory for UpdateDocumentFileUseCase, resolving its one constructor argument from the
 * scope; the params holder is never read.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateDocumentFileUseCaseDefinition : (Scope, ParametersHolder) -> UpdateDocumentFileUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = UpdateDocumentFileUseCase(scope.get())
}
