/*
 * FREE, PROCESSED and PAYED count as paid statuses; every other status does not.
 */
package payment.model

import br.com.velrerix.domain.model.paymentnew.PaymentStatus

internal fun PaymentStatus.isPaidStatus(): Boolean {
    return when (this) {
        PaymentStatus.FREE ->true
        PaymentStatus.PROCESSED, PaymentStatus.PAYED -> true
        else -> false
    }
}
