package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.ViewCellMaterialUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ViewCellMaterialUseCase from the scope's CellManagementRepository; the parameters holder
 * is ignored, so callers cannot inject their own repository.
 */
internal object ViewCellMaterialUseCaseDefinition : Function2<Scope, ParametersHolder, ViewCellMaterialUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewCellMaterialUseCase {
        return ViewCellMaterialUseCase(
            scope.get<CellManagementRepository>(),
        )
    }
}
