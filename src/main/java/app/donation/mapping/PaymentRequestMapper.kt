/*
 * Turns a DonationType into a DonationPaymentOptionUI. It copies the id, name and resource URI,
 * and hands the payment options to an injected PaymentOptions-to-PaymentOptionsUI mapper. apply
 * only forwards to mapDonation, so both entry points give the same result.
 */
package app.donation.mapping

import app.mapper.Mapper
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import presentation.payment.PaymentOptionsUI

class PaymentRequestMapper(private val paymentOptionsUiMapper: Mapper<PaymentOptions, PaymentOptionsUI>) :
    Mapper<DonationType, DonationPaymentOptionUI> {
    override fun apply(o: DonationType): DonationPaymentOptionUI {
        return mapDonation(o)
    }

    /**
     * The nested mapper's result is copied so that the recurrence flag comes from the donation
     * type, replacing whatever that mapper set.
     */
    fun mapDonation(input: DonationType): DonationPaymentOptionUI {
        // A null currency becomes the default currency; the nested mapper must return
        // PaymentOptionsUI or the cast throws.
        return DonationPaymentOptionUI(
            input.id,
            input.name,
            (paymentOptionsUiMapper.apply(input.paymentOptions) as PaymentOptionsUI).copy(isRecurrenceEnabled = input.isRecurrenceEnabled),
            input.resourceUri,
            input.currency ?: Money.defaultCurrency()
        )
    }
}
