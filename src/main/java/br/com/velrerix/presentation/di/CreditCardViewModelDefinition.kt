/*
 * Creates CreditCardViewModel for Koin by combining three scope lookups with mappers built on each
 * call: list mappers over PaymentToUiMapper and CreditCardToPaymentCardMapper, and a single
 * PaymentFromUiMapper.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import app.payment.mapper.CreditCardToPaymentCardMapper
import app.mapper.ListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.mapper.payment.PaymentFromUiMapper
import app.mapper.payment.PaymentToUiMapper

internal object CreditCardViewModelDefinition : Function2<Scope, ParametersHolder, CreditCardViewModel> {
    /**
     * The mappers are constructed inline rather than resolved, so every view model gets its own
     * mapper instances while the facade and use case come from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CreditCardViewModel =
        CreditCardViewModel(
            creditCardFacade = p1.get(),
            userUseCase = p1.get(),
            creditCardsUIMapper = ListMapper(PaymentToUiMapper()),
            creditCardMapper = PaymentFromUiMapper(),
            creditCardDBToCreditCardMapper = ListMapper(
                CreditCardToPaymentCardMapper()
            ),
            application = p1.get(),
        )
}
