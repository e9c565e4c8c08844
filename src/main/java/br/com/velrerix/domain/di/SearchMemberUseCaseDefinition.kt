package br.com.velrerix.domain.di

import usecase.SearchMemberUseCase as SearchCellMembersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchMemberUseCaseDefinition : (Scope, ParametersHolder) -> SearchCellMembersUseCase {
    override fun invoke(p1: Scope, params: ParametersHolder): SearchCellMembersUseCase {
        // The params holder is named but never read; only the scope supplies the dependency.
        return SearchCellMembersUseCase(p1.get())
    }
}
