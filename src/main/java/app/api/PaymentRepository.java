package app.api;

import br.com.velrerix.domain.model.paymentnew.PaymentStatus;
import kotlinx.coroutines.flow.Flow;
import payment.model.PendingPayment;

/**
 * The church's pending-payment status and the 3-D Secure status of one card payment.
 */
public interface PaymentRepository {

    Flow<PendingPayment> getPendingPaymentStatus();

    Flow<PaymentStatus> getThreeDSecurePaymentStatus(long transactionId);

}
