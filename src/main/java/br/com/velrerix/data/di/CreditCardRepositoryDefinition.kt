package br.com.velrerix.data.di

import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payment.mapper.CreditCardToPaymentCardMapper
import app.payment.mapper.PaymentCardToCreditCardMapper
import app.api.CreditCardRepository

/**
 * Koin factory binding CreditCardRepositoryImpl to CreditCardRepository. It resolves nothing from the
 * scope. Conversion runs both ways: payment card to credit card, and credit card list to payment
 * cards via NullableListMapper.
 */
internal object CreditCardRepositoryDefinition : Function2<Scope, ParametersHolder, CreditCardRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): CreditCardRepository {
        return CreditCardRepositoryImpl(
            creditCardMapper = PaymentCardToCreditCardMapper(),
            paymentCardMapper = NullableListMapper(CreditCardToPaymentCardMapper()),
        )
    }
}
