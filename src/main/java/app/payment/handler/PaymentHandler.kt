package app.payment.handler

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import payment.model.PaymentRequest

/** One way of paying on the payment screen: whether it is offered, its form checks and its request. */
interface PaymentHandler {
    val paymentMethod: PaymentMethod

    fun isAvailable(): Boolean

    fun validate(): Boolean

    fun createPayment(money: Money?): PaymentRequest
}
