package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.ViewCellMeetingAllListUseCase as GetCellMeetingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCellMeetingAllListUseCaseDefinition : (Scope, ParametersHolder) -> GetCellMeetingsUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetCellMeetingsUseCase {
        // Shares the CellManagementRepository binding with the other cell use cases resolved from
        // this scope.
        return GetCellMeetingsUseCase(p1.get<CellManagementRepository>())
    }
}
