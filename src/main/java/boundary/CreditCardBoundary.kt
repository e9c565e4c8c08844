package boundary

/** Limits of a card payment (also Pix): from 1.00 to 50,000.00. */
class CreditCardBoundary : PaymentBoundary(minimumAmount(), MAXIMUM) {
    companion object {
        private const val MAXIMUM = 50_000.0

        fun minimumAmount() = 1.0
    }
}
