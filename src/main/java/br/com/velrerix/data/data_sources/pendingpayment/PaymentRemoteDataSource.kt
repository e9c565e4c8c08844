package br.com.velrerix.data.data_sources.pendingpayment

import br.com.velrerix.data.network.model.payment.PaymentThreeDSecureStatusResponse
import br.com.velrerix.data.network.model.payment.PendingPaymentResponse

/**
 * Remote source of the church's pending-payment status and of a transaction's 3-D Secure status.
 */
interface PaymentRemoteDataSource {
    suspend fun getPendingPaymentStatus(): PendingPaymentResponse

    suspend fun getThreeDSecurePaymentStatus(paymentId: Long): PaymentThreeDSecureStatusResponse
}
