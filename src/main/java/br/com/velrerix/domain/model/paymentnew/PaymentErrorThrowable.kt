package br.com.velrerix.domain.model.paymentnew

/** A refused or failed payment: the server's (or the app's) message and its error code. */
class PaymentErrorThrowable(message: String?, val code: Int?) : Throwable(message)
