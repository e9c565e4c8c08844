/*
 * Converts a network PaymentOptionResponse into the domain PaymentOption, copying most fields
 * straight across.
 */
package app.payment.mapper2

import app.mapper.Mapper
import br.com.velrerix.data.network.model.payment.PaymentOptionResponse
import br.com.velrerix.domain.model.currency.Money
import payment.model.PaymentOption

class PaymentOptionMapper : Mapper<PaymentOptionResponse, PaymentOption> {

    override fun map(input: PaymentOptionResponse): PaymentOption {
        // A null pixAvailable or showPixWarning becomes false, so those flags are never null here;
        // the raw price is wrapped in Money, whose currency comes from Money.defaultCurrency() and
        // not from the response.
        return PaymentOption(
            id = input.id,
            resourceUri = input.resourceUri,
            billetChecked = input.billetChecked,
            boleto = input.boleto,
            daysToExpire = input.daysToExpire,
            creditCard = input.creditCard,
            pixAvailable = input.pixAvailable ?: false,
            installments = input.installments,
            inCash = input.inCash,
            price = Money(input.price, currency = Money.defaultCurrency()),
            showPixWarning = input.showPixWarning ?: false,
        )
    }
}
