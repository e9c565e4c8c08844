/*
 * Chooses the string resource for a payment button from the payment method currently held in the
 * model's live data. Each outcome comes from an open hook, so subclasses can change the labels or
 * how the method is selected.
 */
package app.paymentlabel

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodsModel

open class PaymentButtonLabel(private val paymentModel: PaymentMethodsModel?) {

    fun getLabelRes(): Int {
        // A null model, a live value that is null, or a method without its own branch all fall
        // through to defaultLabelRes.
        return when (selectedPaymentMethod(paymentModel)) {
            PaymentMethod.PIX -> pixLabelRes()
            PaymentMethod.CREDIT_CARD -> creditCardLabelRes()
            // BILLET and BOLETO share the billet label.
            PaymentMethod.BILLET, PaymentMethod.BOLETO -> billetLabelRes()
            null -> defaultLabelRes()
            else -> defaultLabelRes()
        }
    }

    open fun defaultLabelRes() = R.string.event_ticket_purchase_ticket_payment_do_payment

    open fun selectedPaymentMethod(model: PaymentMethodsModel?) = model?.selectedMethodLiveData?.value

    open fun pixLabelRes() = R.string.event_ticket_purchase_ticket_payment_generate_pix_code

    /**
     * In this class this is the same resource as the default label.
     */
    open fun creditCardLabelRes() = R.string.event_ticket_purchase_ticket_payment_do_payment

    open fun billetLabelRes() = R.string.event_ticket_purchase_ticket_payment_generate_billet
}
