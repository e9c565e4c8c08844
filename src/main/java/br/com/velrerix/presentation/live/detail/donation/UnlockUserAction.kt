/*
 * Wraps an untyped receiver as a non-null string callback that forwards each call to
 * LiveDetailDonationViewModel.unlockUser.
 */
package br.com.velrerix.presentation.live.detail.donation

/**
 * Bound reference to [LiveDetailDonationViewModel.unlockUser].
 */
internal class UnlockUserAction(private val receiver: Any?) :
    (String) -> Unit {

    override fun invoke(p0: String) {
        (receiver as LiveDetailDonationViewModel).unlockUser(p0)
    }
}
