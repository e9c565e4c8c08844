/*
 * Koin definition that builds GetKidByIdUseCase from one scope dependency inferred from its
 * constructor; params is never read, so the kid id is not injected here.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKidByIdUseCaseDefinition : (Scope, ParametersHolder) -> GetKidByIdUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetKidByIdUseCase(scope.get())
}
