/*
 * Koin factory for SearchMemberUseCase; its one argument comes from scope p1 by inferred type, and
 * params is ignored.
 */
package br.com.velrerix.domain.di

import usecase.SearchMemberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchMemberUseCaseDefinition : (Scope, ParametersHolder) -> SearchMemberUseCase {
    override fun invoke(p1: Scope, params: ParametersHolder): SearchMemberUseCase {
        return SearchMemberUseCase(p1.get())
    }
}
