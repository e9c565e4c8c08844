package br.com.velrerix.presentation.paymentnew.model

/** Tells whether the payment options chosen on a screen are complete. */
fun interface PaymentOptionsValidator {
    fun isValid(): Boolean
}
