/*
 * Converts the models CreditCard into CreditCard2 field by field.
 */
package app.payment.mapper

import app.mapper.Mapper
import app.payment.model.CreditCard2
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.models.CreditCard

class CreditCardToPaymentCardMapper : Mapper<CreditCard, CreditCard2> {
    override fun map(input: CreditCard): CreditCard2 = input.toPaymentCard()

    /**
     * toInt throws NumberFormatException on non-numeric expiry text, and valueOf throws
     * IllegalArgumentException when Flag has no constant with the same name.
     */
    private fun CreditCard.toPaymentCard(): CreditCard2 = CreditCard2(
        id = id,
        name = name,
        number = number,
        expirationMonth = expirationMonth.toInt(),
        expirationYear = expirationYear.toInt(),
        cvv = cvv,
        flag = Flag.valueOf(flag.name)
    )
}
