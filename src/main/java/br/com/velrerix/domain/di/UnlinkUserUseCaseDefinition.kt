/*
 * Public Koin definition that builds UnlinkUserUseCase from one dependency resolved by inferred
 * type; the parameters are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlinkUserUseCaseDefinition : Function2<Scope, ParametersHolder, UnlinkUserUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        UnlinkUserUseCase(scope.get())
}
