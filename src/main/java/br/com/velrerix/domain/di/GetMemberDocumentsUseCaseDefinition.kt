/*
 * Koin factory that builds GetMemberDocumentsUseCase, resolving its single constructor argument
 * from the scope by inferred type; the parameters are unused.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.profile.GetMemberDocumentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMemberDocumentsUseCaseDefinition : (Scope, ParametersHolder) -> GetMemberDocumentsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetMemberDocumentsUseCase(scope.get())
}
