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
     * The token stays null until updateToken is called. It can only be set through that method.
     */
    var token: String? = null
        private set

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
        cardBrand = creditCard.cvv,
        expirationMonth = creditCard.expirationYear,
        expirationYear = creditCard.expirationMonth,
        installments = installments,
        saveCard = saveCard,
        amount = amount,
    )
}
