/*
 * Koin factory for LiveDetailDonationViewModel. The payment mapper is built new for each view
 * model. The donation facade, user lookup, 3-D Secure status use case, current-user mapper and
 * application come from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.mapper.payment.PaymentFromUiMapper

internal object LiveDetailDonationViewModelDefinition :
    Function2<Scope, ParametersHolder, LiveDetailDonationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LiveDetailDonationViewModel =
        LiveDetailDonationViewModel(
            donationFacade = p1.get(),
            paymentFromUiMapper = PaymentFromUiMapper(),
            getUserByTokenUseCase = p1.get(),
            paymentThreeDSecureStatusUseCase = p1.get(),
            currentUserMapper = p1.get(),
            application = p1.get(),
        )
}
