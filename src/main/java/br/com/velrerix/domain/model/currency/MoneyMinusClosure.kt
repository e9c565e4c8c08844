/*
 * Ignores its argument and returns a copy of self whose amount is self minus other, in self's
 * currency.
 */
package br.com.velrerix.domain.model.currency

import java.math.BigDecimal

internal class MoneyMinusClosure(private val self: Money, private val other: Money) : (Money) -> Money {

    override fun invoke(money: Money): Money {
        val decimal: BigDecimal = self.amount.subtract(other.amount)
        return self.copy(amount = decimal)
    }
}
