/*
 * Koin definition that wraps the scope's CellManagementRepository in a
 * ViewLoggedUserCellListUseCase.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.ViewLoggedUserCellListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewLoggedUserCellListUseCaseDefinition : (Scope, ParametersHolder) -> ViewLoggedUserCellListUseCase {
    /**
     * p2 is never read, and each call returns a new use case.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewLoggedUserCellListUseCase {
        return ViewLoggedUserCellListUseCase(p1.get<CellManagementRepository>())
    }
}
