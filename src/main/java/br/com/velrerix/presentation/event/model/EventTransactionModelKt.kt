package br.com.velrerix.presentation.event.model

/**
 * Payment info shows only when both the entity's payment data and a payment request are present.
 */
val EventTransactionModel.hasPaymentInfo: Boolean
    get() = entity.payment.method != null && paymentRequest != null
