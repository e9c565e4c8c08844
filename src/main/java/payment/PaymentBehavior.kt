package payment

/** The payment behaviour under the name the home screen imports: the same [behavior.PaymentBehavior]. */
typealias PaymentBehavior = behavior.PaymentBehavior
