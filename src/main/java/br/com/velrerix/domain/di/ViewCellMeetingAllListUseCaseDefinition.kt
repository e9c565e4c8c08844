/*
 * Koin definition that builds ViewCellMeetingAllListUseCase from the CellManagementRepository
 * found in the resolving scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.ViewCellMeetingAllListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCellMeetingAllListUseCaseDefinition : (Scope, ParametersHolder) -> ViewCellMeetingAllListUseCase {
    /**
     * The parameters holder p2 is ignored, and each call constructs a new use case.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewCellMeetingAllListUseCase {
        return ViewCellMeetingAllListUseCase(p1.get<CellManagementRepository>())
    }
}
