/*
 * Turns a network PaymentOptionsResponse, whose fields may be null, into a non-null PaymentOptions
 * domain value.
 */
package app.payment.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.payment.PaymentOptionsResponse
import br.com.velrerix.domain.model.payment.PaymentOptions

class PaymentOptionsMapper : Mapper<PaymentOptionsResponse, PaymentOptions> {
    override fun map(input: PaymentOptionsResponse): PaymentOptions = input.toPaymentOptions()

    private fun PaymentOptionsResponse.toPaymentOptions() =
        PaymentOptions(
            billet = this.billet ?: false,
            creditCard = this.creditCard ?: false,
            pixAvailable = this.pixAvailable ?: false,
            installments = this.installments ?: 1,
            showPixWarning = this.showPixWarning ?: false
        )
}
