/*
 * Public Koin factory that returns a new GetProfileFlowUseCase, with its one argument resolved
 * from the scope; the parameters holder is ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.profile.GetProfileFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetProfileFlowUseCaseDefinition : Function2<Scope, ParametersHolder, GetProfileFlowUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetProfileFlowUseCase(scope.get())
}
