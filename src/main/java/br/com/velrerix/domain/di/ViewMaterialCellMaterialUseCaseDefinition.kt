package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.ViewMaterialCellMaterialUseCase as GetCellDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewMaterialCellMaterialUseCaseDefinition : (Scope, ParametersHolder) -> GetCellDetailsUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetCellDetailsUseCase {
        // Resolves CellManagementRepository explicitly; fails at request time if that binding is
        // absent.
        return GetCellDetailsUseCase(p1.get<CellManagementRepository>())
    }
}
