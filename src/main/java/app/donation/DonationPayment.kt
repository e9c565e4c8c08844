/*
 * Pairs a payment type string with the PaymentRequest holding its payment data.
 */
package app.donation

import payment.model.PaymentRequest

data class DonationPayment(
    val type: String,
    val paymentData: PaymentRequest,
)
