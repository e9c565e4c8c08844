/*
 * Koin definition that builds ViewCellUseCase from one dependency of the scope.
 */
package br.com.velrerix.domain.di

import usecase.ViewCellUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCellUseCaseDefinition : (Scope, ParametersHolder) -> ViewCellUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewCellUseCase {
        // The type that get resolves comes from the constructor parameter.
        return ViewCellUseCase(p1.get())
    }
}
