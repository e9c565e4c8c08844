/*
 * Describes one payment option: its identifiers, the methods it allows, installments, price and
 * flags. isRecurrenceEnabled is false unless given.
 */
package payment.model

import br.com.velrerix.domain.model.currency.Money

data class PaymentOption(
    val id: Int,
    val resourceUri: String,
    val billetChecked: Boolean,
    val boleto: Boolean,
    val daysToExpire: Int,
    val creditCard: Boolean,
    val pixAvailable: Boolean,
    val installments: Int,
    val inCash: Boolean,
    val price: Money,
    val isRecurrenceEnabled: Boolean = false,
    val showPixWarning: Boolean,
)
