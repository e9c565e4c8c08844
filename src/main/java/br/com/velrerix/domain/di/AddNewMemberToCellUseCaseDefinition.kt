/*
 * Koin definition that builds AddNewMemberToCellUseCase from one dependency resolved from p1 by
 * constructor type; resolution throws if that type has no registered definition, and p2 is
 * ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddNewMemberToCellUseCaseDefinition : (Scope, ParametersHolder) -> AddNewMemberToCellUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): AddNewMemberToCellUseCase {
        return AddNewMemberToCellUseCase(p1.get())
    }
}
