package usecase

import app.api.PaymentRepository

class GetPendingPaymentStatusUseCase(private val repository: PaymentRepository) {
    /**
     * The church's pending-payment status, as one flow per call.
     */
    operator fun invoke() = repository.getPendingPaymentStatus()
}
