package br.com.velrerix.presentation.donation.options.info

/**
 * Starts payment submission through the fragment when invoked.
 */
class DonationInfoFragmentSetObserverClosure1x2(private val fragment: DonationInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.submitPaymentForm()
    }
}
