/*
 * Koin definition that builds ViewCellMeetingFilledListUseCase from one dependency of the scope.
 */
package br.com.velrerix.domain.di

import usecase.ViewCellMeetingFilledListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCellMeetingFilledListUseCaseDefinition :
    (Scope, ParametersHolder) -> ViewCellMeetingFilledListUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewCellMeetingFilledListUseCase {
        // Kotlin infers the type that get resolves from the constructor's parameter, and p2 is
        // never read.
        return ViewCellMeetingFilledListUseCase(p1.get())
    }
}
