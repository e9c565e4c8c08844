package br.com.velrerix.domain.di

import usecase.ViewCellMeetingFilledListUseCase as ListCellMembersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCellMeetingFilledListUseCaseDefinition :
    (Scope, ParametersHolder) -> ListCellMembersUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): ListCellMembersUseCase {
        // Parameters holder is unused; the one dependency is fetched from the scope.
        return ListCellMembersUseCase(p1.get())
    }
}
