/*
 * Supplies GetMemberProfileUseCase to Koin; the object is public, unlike the internal definitions
 * beside it, and it ignores the parameters holder.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetMemberProfileUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetMemberProfileUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetMemberProfileUseCase(scope.get())
}
