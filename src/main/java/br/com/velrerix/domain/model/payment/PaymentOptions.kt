/*
 * Says which payment methods are on offer, how many installments are allowed (default 1) and
 * whether to show a Pix warning.
 */
package br.com.velrerix.domain.model.payment

import java.io.Serializable

data class PaymentOptions(
    val billet: Boolean,
    val creditCard: Boolean,
    val pixAvailable: Boolean,
    val installments: Int = 1,
    val showPixWarning: Boolean,
) : Serializable {

    /**
     * True only when billet is enabled and both credit card and Pix are off.
     */
    fun isBilletTheOnlyPaymentAvailable(): Boolean{
        return billet && !creditCard && !pixAvailable
    }
}
