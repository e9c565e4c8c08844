/*
 * Builds a DonationViewModel by resolving its facade, three use cases and the Application from the
 * Koin scope. The card mapper is constructed directly, and any parameters passed in are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.donation.options.DonationViewModel
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.mapper.payment.PaymentFromUiMapper

/**
 * Factory for [DonationViewModel].
 */
internal object DonationViewModelFactory : Function2<Scope, ParametersHolder, DonationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DonationViewModel {
        // Every view model built here gets its own new PaymentFromUiMapper instead of one shared
        // through the scope.
        return DonationViewModel(
            donationFacade = scope.get(),
            getUserUseCase = scope.get(),
            unlockUserUseCase = scope.get(),
            paymentThreeDSecureStatusUseCase = scope.get(),
            creditCardMapper = PaymentFromUiMapper(),
            application = scope.get()
        )
    }
}
