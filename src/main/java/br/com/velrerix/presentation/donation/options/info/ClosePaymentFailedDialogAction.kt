/*
 * Closing the payment-failed dialog resets the fragment view model's process state.
 */
package br.com.velrerix.presentation.donation.options.info

class ClosePaymentFailedDialogAction(private val fragment: DonationInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetProcessState()
    }
}
