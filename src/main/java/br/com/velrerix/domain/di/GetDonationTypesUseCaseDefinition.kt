package br.com.velrerix.domain.di

import app.repository.usecase.GetDonationTypesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for GetDonationTypesUseCase; its single argument is resolved by type from the scope.
 */
internal object GetDonationTypesUseCaseDefinition : (Scope, ParametersHolder) -> GetDonationTypesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetDonationTypesUseCase(scope.get())
}
