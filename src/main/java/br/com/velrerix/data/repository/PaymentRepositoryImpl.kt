/*
 * Exposes payment status checks as cold flows. Each collection makes one remote request on the IO
 * dispatcher and emits a single value. Failures are not wrapped in a Result as in the nomenclature
 * cache. Instead, the request runs inside unsafeApiCall, with emit called from within that block.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSource
import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import payment.model.PendingPayment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapper.Mapper
import app.api.PaymentRepository

internal class PaymentRepositoryImpl(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val pendingPaymentResponseToEntityMapper: Mapper<PendingPaymentResponse, PendingPayment>
) : PaymentRepository {
    override fun getPendingPaymentStatus(): Flow<PendingPayment> {
        return flow {
            unsafeApiCall {
                paymentRemoteDataSource.getPendingPaymentStatus().let {
                    emit(pendingPaymentResponseToEntityMapper.map(it))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun getThreeDSecurePaymentStatus(transactionId: Long): Flow<PaymentStatus> {
        return flow {
            unsafeApiCall {
                paymentRemoteDataSource.getThreeDSecurePaymentStatus(transactionId).let {
                    // Any response with success false is emitted as PENDING, so an unsuccessful
                    // 3-D Secure check shows up as still pending and not as a separate failure
                    // state.
                    if (it.success) {
                        emit(PaymentStatus.PAYED)
                    } else {
                        emit(PaymentStatus.PENDING)
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
