/*
 * Koin definition that builds CellManagementUseCase over the scope's CellManagementRepository;
 * parameters are never read, so every invoke wires the use case the same way.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import usecase.CellManagementUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CellManagementUseCaseDefinition : (Scope, ParametersHolder) -> CellManagementUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CellManagementUseCase =
        CellManagementUseCase(scope.get<CellManagementRepository>())
}
