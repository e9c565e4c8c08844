package app.payment.model

/** The payment card as the payment screens and mappers name it: the same [CreditCard]. */
typealias CreditCard2 = CreditCard
