/*
 * Registers the donation and credit card facades as Koin singletons, each created once on first
 * request, with every constructor argument resolved by type from the Koin graph through get().
 */
package br.com.velrerix.domain.di

import facade.CreditCardFacade
import facade.DonationFacade
import org.koin.dsl.module

val facadeModule = module {
    single {
        DonationFacade(
            getUserUseCase = get(),
            addTransactionUseCase = get(),
            sendThanksByEmailUseCase = get(),
            sendThanksByPushNotificationUseCase = get()
        )
    }

    single {
        CreditCardFacade(
            useCase = get(),
            getUseCase = get(),
            deleteUseCase = get()
        )
    }
}
