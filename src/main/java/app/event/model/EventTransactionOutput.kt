/*
 * Holds a transaction result: payment, optional digits, price, Pix data, event, tickets and 3-D
 * Secure details.
 */
package app.event.model

import app.payment.model.ThreeDSecure
import br.com.velrerix.domain.model.currency.Money
import payment.model.Payment

/**
 * Equality and copy cover only constructor fields, while isFree is recomputed on each access.
 */
data class EventTransactionOutput(
    val id: Int,
    val payment: Payment,
    val digits: String?,
    val digitsRaw: String?,
    val price: Money?,
    val pixQrCode: String?,
    val pixKey: String?,
    val event: EventTicketEvent?,
    val tickets: List<*>?,
    val threeDSecure: ThreeDSecure?,
) {
    // null when no price is set
    val isFree get() = price?.isZero()
}
