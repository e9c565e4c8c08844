package br.com.velrerix.presentation.paymentnew.model

/** A screen's state that knows whether what is being bought has to be paid for. */
interface PaymentRequestHolder {
    fun isPaymentRequired(): Boolean
}
