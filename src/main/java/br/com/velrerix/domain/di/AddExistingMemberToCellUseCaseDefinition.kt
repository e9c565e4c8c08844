package br.com.velrerix.domain.di

import usecase.AddExistingMemberToCellUseCase as UpdateCellUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddExistingMemberToCellUseCaseDefinition: (Scope, ParametersHolder) -> UpdateCellUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateCellUseCase {
        // Constructor dependency is resolved by inferred type from the given scope.
        return UpdateCellUseCase(scope.get())
    }
}
