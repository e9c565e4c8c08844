/*
 * Data holder for a kind of donation, with its payment options and an optional currency. It is
 * Serializable, so each field type must also serialize.
 */
package br.com.velrerix.domain.model.donation

import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.payment.PaymentOptions

import java.io.Serializable

data class DonationType(
    val id: Long,
    val name: String,
    val image: String?,
    val highlighted: Boolean,
    val isRecurrenceEnabled: Boolean,
    val paymentOptions: PaymentOptions,
    val resourceUri: String,
    val currency: Currency?,
) : Serializable
