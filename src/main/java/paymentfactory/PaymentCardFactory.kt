package paymentfactory

import app.mapper.Mapper
import br.com.velrerix.domain.model.payment.PaymentOptions
import presentation.payment.PaymentOptionsUI

/**
 * The payment options of a donation type as the payment screens show them. Recurrence belongs to
 * the donation type, not to its payment options, so it is left off here.
 */
class PaymentCardFactory : Mapper<PaymentOptions, PaymentOptionsUI> {
    override fun map(t: PaymentOptions): PaymentOptionsUI =
        PaymentOptionsUI(
            billetEnabled = t.billet,
            creditCardEnabled = t.creditCard,
            pixAvailable = t.pixAvailable,
            installments = t.installments,
            isRecurrenceEnabled = false,
            showPixWarning = t.showPixWarning,
        )
}
