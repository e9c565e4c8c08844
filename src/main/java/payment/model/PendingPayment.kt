/*
 * Wraps the app-level status of a pending payment.
 */
package payment.model

import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum

data class PendingPayment(
    val appStatus: PendingPaymentAppStatusEnum,
)
