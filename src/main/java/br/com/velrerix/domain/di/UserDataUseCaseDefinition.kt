/*
 * Public Koin definition that builds UserDataUseCase from one dependency inferred from its
 * constructor; the parameters are never read.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.UserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserDataUseCaseDefinition : Function2<Scope, ParametersHolder, UserDataUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        UserDataUseCase(scope.get())
}
