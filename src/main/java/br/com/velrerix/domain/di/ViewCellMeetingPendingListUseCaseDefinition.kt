/*
 * Koin definition that builds ViewCellMeetingPendingListUseCase from one dependency of the scope.
 */
package br.com.velrerix.domain.di

import usecase.ViewCellMeetingPendingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCellMeetingPendingListUseCaseDefinition : (Scope, ParametersHolder) -> ViewCellMeetingPendingListUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewCellMeetingPendingListUseCase {
        // The type that get resolves is inferred from the constructor parameter, and p2 goes
        // unused.
        return ViewCellMeetingPendingListUseCase(p1.get())
    }
}
