package app.payment.mapper2

import app.mapper.Mapper
import br.com.velrerix.data.network.model.payment.PaymentDataRequest
import payment.model.PaymentRequest

class PaymentDataRequestMapper : Mapper<PaymentRequest, PaymentDataRequest> {

    /**
     * Money is flattened into a plain double amount plus the currency enum's name, so the request
     * carries no Money type.
     */
    override fun map(data: PaymentRequest): PaymentDataRequest {
        // Card fields, CVV included, pass through unchanged; no validation or masking happens
        // here.
        return PaymentDataRequest(
            method = data.method,
            value = data.value.amount.toDouble(),
            reference = data.reference,
            description = data.description,
            cardNumber = data.cardNumber,
            cardBrand = data.cardBrand,
            expirationMonth = data.expirationMonth,
            expirationYear = data.expirationYear,
            installments = data.installments,
            saveCard = data.saveCard,
            cardName = data.cardName,
            cardCvv = data.cardCvv,
            currency = data.value.currency.name,
        )
    }
}
