/*
 * Payment button label that ignores the selected method until the validator accepts the payment
 * options, and shows its own default label until then.
 */
package app.paymentlabel

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodsModel
import br.com.velrerix.presentation.paymentnew.model.PaymentOptionsValidator

class ValidatedPaymentButtonLabel(paymentModel: PaymentMethodsModel?, private val paymentOptionsValidator: PaymentOptionsValidator) : PaymentButtonLabel(paymentModel) {

    override fun defaultLabelRes() = R.string.event_ticket_purchase_ticket_payment_get_tickets

    /**
     * An invalid validator makes the method null, so getLabelRes in the base class returns the
     * get-tickets default here.
     */
    override fun selectedPaymentMethod(model: PaymentMethodsModel?) = if (paymentOptionsValidator.isValid()) super.selectedPaymentMethod(model) else null
}
