package payment

import app.api.PaymentRepository
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import kotlinx.coroutines.flow.Flow

/** The payment's status once its 3-D Secure authentication has ended, from the payment repository. */
class PaymentThreeDSecureStatusUseCase(private val repository: PaymentRepository) {
    fun execute(transactionId: Long): Flow<PaymentStatus> = repository.getThreeDSecurePaymentStatus(transactionId)

    /** The same call under the name the ticket purchase uses. */
    fun getPaymentStatus(transactionId: Long): Flow<PaymentStatus> = execute(transactionId)
}
