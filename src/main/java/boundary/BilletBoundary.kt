package boundary

/** Limits of a billet: from 10.00 (the issuers' minimum) to 50,000.00. */
class BilletBoundary : PaymentBoundary(minimumAmount(), MAXIMUM) {
    companion object {
        private const val MAXIMUM = 50_000.0

        fun minimumAmount() = 10.0
    }
}
