/*
 * Koin definition that builds GetKidsPagedUseCase from one scope dependency inferred by
 * constructor type; params is ignored, so no paging values are read from it.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsPagedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKidsPagedUseCaseDefinition : (Scope, ParametersHolder) -> GetKidsPagedUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetKidsPagedUseCase(scope.get())
}
