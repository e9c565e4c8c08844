/*
 * Koin definition that builds ViewCellMeetingUseCase around the CellManagementRepository resolved
 * from the scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.ViewCellMeetingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCellMeetingUseCaseDefinition : (Scope, ParametersHolder) -> ViewCellMeetingUseCase {
    /**
     * Because p2 is ignored, parameters passed by callers cannot change which repository is used.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewCellMeetingUseCase {
        return ViewCellMeetingUseCase(p1.get<CellManagementRepository>())
    }
}
