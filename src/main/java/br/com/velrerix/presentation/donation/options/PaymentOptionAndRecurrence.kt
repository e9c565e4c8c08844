/*
 * Mutable pairing of the chosen payment option and the recurrence period.
 */
package br.com.velrerix.presentation.donation.options

import presentation.payment.PaymentOptionsUI

data class PaymentOptionAndRecurrence(
    var paymentOption: PaymentOptionsUI?,
    var recurrence: RecurrencePeriod?,
) {
    /**
     * This returns true only if both billet and credit card are enabled and the recurrence is
     * UNIQUE. A null option gives false.
     */
    fun isReadyForUniquePayment(): Boolean {
        return paymentOption?.billetEnabled == true &&
                paymentOption?.creditCardEnabled == true &&
                recurrence == RecurrencePeriod.UNIQUE
    }
}
