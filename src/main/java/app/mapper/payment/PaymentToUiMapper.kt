/*
 * Converts a CreditCard2 into a CreditCardUI, joining the expiry into a single month/year text and
 * matching the flag by its enum name.
 */
package app.mapper.payment

import app.mapper.Mapper
import app.payment.model.CreditCard2
import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel as FlagUI
import presentation.payment.CreditCardUI

class PaymentToUiMapper(
) : Mapper<CreditCard2, CreditCardUI> {

    override fun map(input: CreditCard2) = toUi(input)

    fun toUi(input: CreditCard2): CreditCardUI = input.run {
        CreditCardUI(
            id,
            name,
            number,
            "%02d/%02d".format(expirationMonth, expirationYear),
            cvv,
            FlagUI.valueOf(flag.name)
        )
    }
}
