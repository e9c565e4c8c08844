/*
 * Public Koin definition that builds DonationUseCase from one dependency resolved from the scope
 * by the constructor's parameter type.
 */
package br.com.velrerix.domain.di

import donation.DonationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DonationUseCaseDefinition : Function2<Scope, ParametersHolder, DonationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        DonationUseCase(scope.get())
}
