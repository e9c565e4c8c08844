/*
 * Payment status is read from PaymentService in two ways: the pending payment, or the 3-D Secure
 * status of one payment by id. Each call returns the body on a 2xx reply and otherwise throws
 * HttpException.
 */
package br.com.velrerix.data.data_sources.pendingpayment

import br.com.velrerix.data.network.model.payment.PaymentThreeDSecureStatusResponse
import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.data.network.service.PaymentService
import retrofit2.HttpException

class PaymentRemoteDataSourceImpl(private val service: PaymentService) : PaymentRemoteDataSource {

    override suspend fun getPendingPaymentStatus(): PendingPaymentResponse {
        val response = service.getPendingPaymentStatus()
        // Only the status code is tested, and !! expects a body.
        if (response.isSuccessful) {
            return response.body()!!
        }
        throw HttpException(response)
    }

    /**
     * The paymentId is passed to the service unchanged.
     */
    override suspend fun getThreeDSecurePaymentStatus(paymentId: Long): PaymentThreeDSecureStatusResponse {
        val response = service.getThreeDSecurePaymentStatus(paymentId)
        if (response.isSuccessful) {
            return response.body()!!
        }
        throw HttpException(response)
    }
}
