package br.com.velrerix.domain.di

import usecase.ViewCellMeetingPendingListUseCase as GetCellMembersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCellMeetingPendingListUseCaseDefinition : (Scope, ParametersHolder) -> GetCellMembersUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetCellMembersUseCase {
        // Dependency is inferred from the constructor's parameter type; passed parameters are
        // ignored.
        return GetCellMembersUseCase(p1.get())
    }
}
