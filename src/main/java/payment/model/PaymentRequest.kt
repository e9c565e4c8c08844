package payment.model

import app.payment.model.CreditCard2
import br.com.velrerix.domain.model.currency.Money

class PaymentRequest(
    val method: String,
    val value: Money,
    val reference: String?,
    val description: String?,
    val cardNumber: String?,
    val cardBrand: String?,
    val expirationMonth: Int?,
    val expirationYear: Int?,
    val installments: Int?,
    val saveCard: Boolean?,
    val amount: Int?,
) {
    /**
     * The token stays null until it is set (updateToken or the donation flow).
     */
    var token: String? = null

    /** The payer's CPF (billet and PIX). */
    var cpf: String? = null
        private set

    /** The card holder's name and the card's security code (card payments). */
    var cardName: String? = null
        private set
    var cardCvv: String? = null
        private set

    /** A monthly card payment, charged on [recurrenceDay]. */
    var recurrent: Boolean = false
        private set
    var recurrenceDay: Int? = null
        private set

    val price: Money get() = value

    /** Takes the payer's CPF and the recurrence of [other], for a request rebuilt around another card. */
    fun keepPayerAndRecurrence(other: PaymentRequest) {
        cpf = other.cpf
        recurrent = other.recurrent
        recurrenceDay = other.recurrenceDay
    }

    fun updateToken(token: String) {
        this.token = token
    }

    /**
     * Builds the request from a CreditCard2 by copying its fields into the flat card properties.
     * The other arguments are passed through unchanged.
     */
    constructor(
        method: String,
        value: Money,
        reference: String?,
        description: String?,
        creditCard: CreditCard2,
        installments: Int?,
        saveCard: Boolean?,
        amount: Int?,
    ) : this(
        method = method,
        value = value,
        reference = reference,
        description = description,
        cardNumber = creditCard.number,
        cardBrand = creditCard.flag.name,
        expirationMonth = creditCard.expirationMonth,
        expirationYear = creditCard.expirationYear,
        installments = installments,
        saveCard = saveCard,
        amount = amount,
    ) {
        cardName = creditCard.name
        cardCvv = creditCard.cvv
    }

    /** The request a payment handler builds: the amount, the payer's CPF or the card, and recurrence. */
    constructor(
        method: String,
        price: Money,
        cpf: String?,
        name: String?,
        number: String?,
        cvv: String?,
        expirationYear: Int?,
        expirationMonth: Int?,
        installments: Int?,
        recurrent: Boolean,
        recurrenceDay: Int?,
    ) : this(
        method = method,
        value = price,
        reference = null,
        description = null,
        cardNumber = number,
        cardBrand = null,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        installments = installments,
        saveCard = null,
        amount = null,
    ) {
        this.cpf = cpf
        cardName = name
        cardCvv = cvv
        this.recurrent = recurrent
        this.recurrenceDay = recurrenceDay
    }
}
