/*
 * Builds a DonationOptionsViewModel from a Koin property, a use case created here around the
 * scope's DonationRepository, and the ShareUseCase and Application taken from the scope. No
 * parameters are read.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import app.api.DonationRepository
import app.repository.usecase.GetDonationTypesUseCase
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [DonationOptionsViewModel].
 */
internal object DonationOptionsViewModelFactory : Function2<Scope, ParametersHolder, DonationOptionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DonationOptionsViewModel {
        // When the property is absent, the default "0" gives a count of 0; a non-numeric value
        // makes toInt throw NumberFormatException.
        val bankAccountsCount = scope.getProperty("donation.bankAccount.count", "0").toInt()
        // Each invocation creates a new use case rather than resolving one from the scope.
        val bankAccountUseCase = GetDonationTypesUseCase(scope.get<DonationRepository>())

        return DonationOptionsViewModel(
            donationOptionsUseCase = bankAccountUseCase,
            shareUseCase = scope.get(),
            optionCount = bankAccountsCount,
            application = scope.get()
        )
    }
}
