/*
 * Converts a UI credit card into a CreditCard2, splitting the expiry into integer year and month
 * and matching the flag by its enum name.
 */
package app.mapper.payment

import app.mapper.Mapper
import app.payment.model.CreditCard2
import br.com.velrerix.domain.model.payment.Flag
import presentation.payment.CreditCardUI

class PaymentFromUiMapper(
) : Mapper<CreditCardUI, CreditCard2> {

    override fun map(input: CreditCardUI) = toDomain(input)

    fun toDomain(input: CreditCardUI): CreditCard2 = input.run {
        CreditCard2(
            input.id,
            input.name,
            input.number,
            input.expirationYear().toInt(),
            input.expirationMonth().toInt(),
            input.cvv,
            Flag.valueOf(input.flag.name),
        )
    }
}
