/*
 * Koin definition that builds ViewMaterialCellMaterialUseCase around the scope's
 * CellManagementRepository.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.ViewMaterialCellMaterialUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewMaterialCellMaterialUseCaseDefinition : (Scope, ParametersHolder) -> ViewMaterialCellMaterialUseCase {
    /**
     * p2 is ignored, and get throws if the scope has no CellManagementRepository registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewMaterialCellMaterialUseCase {
        return ViewMaterialCellMaterialUseCase(p1.get<CellManagementRepository>())
    }
}
