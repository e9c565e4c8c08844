/*
 * Converts a domain PaymentRequest into the network PaymentDataRequest by copying buyer, card,
 * installment, recurrence and token fields one to one.
 */
package app.payment.mapper2

import app.mapper.Mapper
import br.com.velrerix.data.network.model.payment.PaymentDataRequest
import payment.model.PaymentRequest

class PaymentDataRequestMapper : Mapper<PaymentRequest, PaymentDataRequest> {

    override fun map(data: PaymentRequest): PaymentDataRequest {
        // The Money in data.value is split: its amount becomes a Double value and its currency's
        // name becomes a separate currency string; cardName, cardCvv, recurrent and recurrenceDay
        // are renamed to fullName, securityCode, isRecurrent and chargeDay.
        return PaymentDataRequest(
            method = data.method,
            value = data.value.amount.toDouble(),
            cpf = data.cpf,
            fullName = data.cardName,
            cardNumber = data.cardNumber,
            securityCode = data.cardCvv,
            cardExpirationYear = data.expirationYear,
            cardExpirationMonth = data.expirationMonth,
            installments = data.installments,
            isRecurrent = data.recurrent,
            chargeDay = data.recurrenceDay,
            token = data.token,
            currency = data.value.currency.name,
        )
    }
}
