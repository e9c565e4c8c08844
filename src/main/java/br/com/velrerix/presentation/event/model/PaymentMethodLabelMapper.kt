/*
 * Maps a payment method to the string resource id of its label.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.paymentnew.PaymentMethod

class PaymentMethodLabelMapper(val method: PaymentMethod) {

    /**
     * The when has no else branch, so every method value needs a branch for this to compile.
     */
    fun getLabelRes(): Int = when (method) {
        // Both constants share one label.
        PaymentMethod.BOLETO,
        PaymentMethod.BILLET -> R.string.payment_type_billet
        PaymentMethod.CREDIT_CARD -> R.string.payment_type_credit_card
        PaymentMethod.PIX -> R.string.payment_type_pix
        PaymentMethod.UNKNOWN -> R.string.payment_type_unknown
        PaymentMethod.FREE -> R.string.payment_type_free
        PaymentMethod.EXTERNAL -> R.string.payment_type_external
    }
}
