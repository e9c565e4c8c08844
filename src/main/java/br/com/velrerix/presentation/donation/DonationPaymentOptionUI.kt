/*
 * Immutable value holding one donation payment choice: its id, title, payment options, resource
 * URI and currency.
 */
package br.com.velrerix.presentation.donation

import br.com.velrerix.domain.model.currency.Currency
import presentation.payment.PaymentOptionsUI

data class DonationPaymentOptionUI(
    val id: Long,
    val title: String,
    val paymentOptions: PaymentOptionsUI,
    val resourceUri: String,
    val currency: Currency,
)
