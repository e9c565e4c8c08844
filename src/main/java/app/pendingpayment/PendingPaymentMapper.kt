/*
 * Turns a pending-payment network response into the PendingPayment model. It carries over only the
 * app status, which PendingPaymentAppStatusEnum.fromValue converts from the response's raw
 * appStatus value.
 */
package app.pendingpayment

import app.mapper.Mapper
import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import payment.model.PendingPayment

class PendingPaymentMapper : Mapper<PendingPaymentResponse, PendingPayment> {
    override fun map(input: PendingPaymentResponse): PendingPayment = PendingPayment(
        appStatus = PendingPaymentAppStatusEnum.fromValue(input.appStatus),
    )
}
