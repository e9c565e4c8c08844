package boundary

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate.MinMax

/** An amount out of a payment method's limits: which limit it broke, and that limit. */
class BoundaryError(val minMax: MinMax, val boundary: Money)

/**
 * The amounts a payment method accepts, in the currency of the amount checked. A missing amount is
 * under the minimum.
 */
abstract class PaymentBoundary(private val minimum: Double, private val maximum: Double) {
    fun findBoundary(money: Money?): BoundaryError? {
        val currency = money?.currency ?: br.com.velrerix.domain.model.currency.Currency.BRL
        val amount = money?.amount?.toDouble() ?: 0.0
        return when {
            amount < minimum -> BoundaryError(MinMax.MIN, Money(minimum, currency))
            amount > maximum -> BoundaryError(MinMax.MAX, Money(maximum, currency))
            else -> null
        }
    }
}
