/*
 * Creates EventTicketPurchaseViewModel for Koin from seven scope lookups: the application and six
 * use cases covering upload, purchase, user, event handoff, unlocking and 3-D Secure status; call
 * parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventTicketPurchaseViewModelDefinition : Function2<Scope, ParametersHolder, EventTicketPurchaseViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventTicketPurchaseViewModel {
        // Named arguments bind each lookup to its constructor parameter by type, so any missing
        // definition throws before the view model is built.
        return EventTicketPurchaseViewModel(
            uploadEventTicketInfoFieldFileUseCase = scope.get(),
            buyTicketUseCase = scope.get(),
            getUserUseCase = scope.get(),
            passEventToPurchaseUseCase = scope.get(),
            unlockUserUseCase = scope.get(),
            paymentThreeDSecureStatusUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
