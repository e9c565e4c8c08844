/*
 * Holds a payment's raw method and status strings and derives typed enums and flags from them.
 * paymentMethod and paymentStatus lowercase the string and match it against each enum's value,
 * falling back to UNKNOWN for null or unmatched input. The boolean flags are recomputed from these
 * on every read.
 */
package payment.model

import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import java.util.Locale

data class Payment(
    val method: String?,
    val status: String?,
) {
    val paymentMethod: PaymentMethod
        get() = method?.let { value ->
            PaymentMethod.values().firstOrNull { it.value == value.lowercase(Locale.getDefault()) }
                ?: PaymentMethod.UNKNOWN
        } ?: PaymentMethod.UNKNOWN

    val paymentStatus: PaymentStatus
        get() = status?.let { value ->
            PaymentStatus.values().firstOrNull { it.value == value.lowercase(Locale.getDefault()) }
                ?: PaymentStatus.UNKNOWN
        } ?: PaymentStatus.UNKNOWN

    val isBillet: Boolean get() = when (paymentMethod) {
        PaymentMethod.BILLET, PaymentMethod.BOLETO -> true
        else -> false
    }

    val isConfirmed: Boolean get() = when (paymentMethod) {
        PaymentMethod.UNKNOWN -> false
        // FREE counts as confirmed whatever its status. Other known methods need a status that
        // isPaidStatus accepts.
        PaymentMethod.FREE -> true
        else -> paymentStatus.isPaidStatus()
    }

    val isPix: Boolean get() = when (paymentMethod) {
        PaymentMethod.PIX -> true
        else -> false
    }

    /**
     * True only for PIX, billet or boleto payments whose status is not paid yet, so PIX with an
     * UNKNOWN status counts as awaiting.
     */
    val isAwaitingPayment get() = when (paymentMethod) {
        PaymentMethod.PIX,
        PaymentMethod.BILLET,
        PaymentMethod.BOLETO,
        -> !paymentStatus.isPaidStatus()
        else -> false
    }
}
