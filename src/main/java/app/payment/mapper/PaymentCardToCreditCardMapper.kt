/*
 * Converts CreditCard2 back into the models CreditCard, passing the constructor arguments
 * positionally and matching the flag enum by name.
 */
package app.payment.mapper

import app.mapper.Mapper
import app.payment.model.CreditCard2
import br.com.velrerix.models.CreditCard
import br.com.velrerix.models.CreditCardFlag

class PaymentCardToCreditCardMapper : Mapper<CreditCard2, CreditCard> {
    override fun map(input: CreditCard2): CreditCard = input.toCreditCard()

    private fun CreditCard2.toCreditCard(): CreditCard = CreditCard(
        number,
        String.format("%02d/%02d", expirationMonth, expirationYear),
        cvv,
        name,
        CreditCardFlag.valueOf(flag.name)
    )
}
