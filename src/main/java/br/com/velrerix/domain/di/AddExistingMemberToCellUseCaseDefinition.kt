/*
 * Koin definition that builds AddExistingMemberToCellUseCase, resolving its one constructor
 * argument from the scope by the type the constructor expects; parametersHolder is never read.
 */
package br.com.velrerix.domain.di

import usecase.AddExistingMemberToCellUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddExistingMemberToCellUseCaseDefinition: (Scope, ParametersHolder) -> AddExistingMemberToCellUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddExistingMemberToCellUseCase {
        return AddExistingMemberToCellUseCase(scope.get())
    }
}
