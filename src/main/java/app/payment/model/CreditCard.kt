package app.payment.model

import br.com.velrerix.domain.model.payment.Flag

/**
 * Basic model for a credit card used in the payment process.
 *
 * @param id The card id.
 * @param name The name of the card holder.
 * @param number The card number.
 * @param expirationYear The expiration year.
 * @param expirationMonth The expiration month.
 * @param cvv The card verification value.
 * @param flag The card flag.
 */
data class CreditCard(
    val id: Int? = null,
    val name: String,
    val number: String,
    val expirationYear: Int,
    val expirationMonth: Int,
    val cvv: String,
    val flag: Flag = Flag.UNKNOWN
)
