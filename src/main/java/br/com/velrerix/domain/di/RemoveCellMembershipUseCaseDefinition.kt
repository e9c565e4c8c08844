/*
 * Builds RemoveCellMembershipUseCase for Koin, resolving its one constructor argument from scope
 * p1 by inferred type; params is unused.
 */
package br.com.velrerix.domain.di

import usecase.RemoveCellMembershipUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveCellMembershipUseCaseDefinition : (Scope, ParametersHolder) -> RemoveCellMembershipUseCase {
    override fun invoke(p1: Scope, params: ParametersHolder): RemoveCellMembershipUseCase {
        return RemoveCellMembershipUseCase(p1.get())
    }
}
