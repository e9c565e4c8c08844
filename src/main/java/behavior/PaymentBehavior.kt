package behavior

import app.paymentlabel.PaymentButtonLabel
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodsModel

/**
 * What the payment step offers, read by [br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel]
 * through PaymentBehaviorWrapper. The default is the donation flow: the donation options are loaded
 * first (the LOAD_OPTIONS step), then the amount is typed, then card, PIX or billet is chosen.
 * A flow that starts with a fixed amount (isPaymentEnabled) or goes straight to the payment form
 * (both false) overrides these.
 */
open class PaymentBehavior {
    /** The amount is typed first (DEFINE_VALUE step). */
    open fun isPaymentEnabled(): Boolean = false

    /** The donation options are loaded and chosen first (LOAD_OPTIONS step). */
    open fun isBoletoEnabled(): Boolean = true

    open fun isRecurringEnabled(): Boolean = true

    open fun isPixEnabled(): Boolean = true

    open fun isCardEnabled(): Boolean = true

    /** The label of the confirm button for the method selected in [model]. */
    open fun toPaymentRequest(model: PaymentMethodsModel): PaymentButtonLabel = PaymentButtonLabel(model)
}
