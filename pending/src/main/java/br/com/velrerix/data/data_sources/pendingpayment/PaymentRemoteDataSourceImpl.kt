package br.com.velrerix.data.data_sources.pendingpayment

import br.com.velrerix.data.network.service.PaymentService
import retrofit2.HttpException

class PaymentRemoteDataSourceImpl(private val service: PaymentService) : PaymentRemoteDataSource {

    override suspend fun getPendingPaymentStatus(): PendingPaymentModel {
        val response = service.getPendingPaymentStatus()
        // A success with no body throws NullPointerException at !!, not HttpException.
        if (response.isSuccessful) {
            return response.body()!!
        }
        throw HttpException(response)
    }

    /**
     * Non-success responses throw HttpException holding the status code.
     */
    override suspend fun getThreeDSecurePaymentStatus(paymentId: Long): ThreeDSecureStatusModel {
        val response = service.getThreeDSecurePaymentStatus(paymentId)
        if (response.isSuccessful) {
            return response.body()!!
        }
        throw HttpException(response)
    }
}
