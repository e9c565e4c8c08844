/*
 * Builds UpdateMemberProfileUseCase with one argument resolved from the scope by the constructor's
 * parameter type; params is unused.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateMemberProfileUseCaseDefinition : (Scope, ParametersHolder) -> UpdateMemberProfileUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = UpdateMemberProfileUseCase(scope.get())
}
