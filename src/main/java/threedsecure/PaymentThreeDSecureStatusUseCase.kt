package threedsecure

/** The 3-D Secure status use case under the name the donation screens import: [payment.PaymentThreeDSecureStatusUseCase]. */
typealias PaymentThreeDSecureStatusUseCase = payment.PaymentThreeDSecureStatusUseCase
