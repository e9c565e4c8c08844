package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.ViewCellMaterialUseCase as CellManagementUseCase3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CellManagementUseCase3 from the scope's CellManagementRepository; the parameters holder
 * is ignored, so callers cannot inject their own repository.
 */
internal object ViewCellMaterialUseCaseDefinition : Function2<Scope, ParametersHolder, CellManagementUseCase3> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CellManagementUseCase3 {
        return CellManagementUseCase3(
            scope.get<CellManagementRepository>(),
        )
    }
}
