package presentation.payment

import java.io.Serializable

/**
 * The payment options of one donation type as the donation screens show them: which methods are
 * enabled, the installments offered, whether recurrence is allowed and whether Pix shows its
 * warning.
 */
data class PaymentOptionsUI(
    val billetEnabled: Boolean,
    val creditCardEnabled: Boolean,
    val pixAvailable: Boolean,
    val installments: Int,
    val isRecurrenceEnabled: Boolean,
    val showPixWarning: Boolean,
) : Serializable
