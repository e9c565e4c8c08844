package br.com.velrerix.data.di

import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payment.mapper.CreditCardToPaymentCardMapper
import app.payment.mapper.PaymentCardToCreditCardMapper
import app.api.UserRepository

/**
 * Koin factory binding CreditCardRepositoryImpl to UserRepository. It resolves nothing from the
 * scope. Conversion runs both ways: payment card to credit card, and credit card list to payment
 * cards via NullableListMapper.
 */
internal object UserRepositoryDefinition : Function2<Scope, ParametersHolder, UserRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserRepository {
        return CreditCardRepositoryImpl(
            creditCardMapper = PaymentCardToCreditCardMapper(),
            paymentCardMapper = NullableListMapper(CreditCardToPaymentCardMapper()),
        )
    }
}
