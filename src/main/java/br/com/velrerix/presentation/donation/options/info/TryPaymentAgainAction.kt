/*
 * Retrying resubmits the payment form through the fragment.
 */
package br.com.velrerix.presentation.donation.options.info

class TryPaymentAgainAction(private val fragment: DonationInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.submitPaymentForm()
    }
}
