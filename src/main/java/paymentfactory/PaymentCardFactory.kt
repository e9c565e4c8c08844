package paymentfactory

import app.mapper.Mapper
import br.com.velrerix.domain.model.payment.PaymentOptions
import presentation.payment.PaymentOptionsUI

/**
 * Builds the payment options a donation screen shows from a donation type's payment options.
 * Recurrence is not part of the payment options; the donation type's own flag is set by its mapper.
 */
class PaymentCardFactory : Mapper<PaymentOptions, PaymentOptionsUI> {
    override fun map(input: PaymentOptions): PaymentOptionsUI =
        PaymentOptionsUI(
            billetEnabled = input.billet,
            creditCardEnabled = input.creditCard,
            pixAvailable = input.pixAvailable,
            installments = input.installments,
            isRecurrenceEnabled = false,
            showPixWarning = input.showPixWarning,
        )
}
