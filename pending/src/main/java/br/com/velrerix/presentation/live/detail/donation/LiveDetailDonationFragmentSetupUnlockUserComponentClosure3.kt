package br.com.velrerix.presentation.live.detail.donation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [LiveDetailDonationViewModel.unlockUser].
 */
internal class LiveDetailDonationFragmentSetupUnlockUserComponentClosure3(boundReceiver: Any?) :
    FunctionReferenceImpl(1, boundReceiver, LiveDetailDonationViewModel::class.java, "unlockUser", "unlockUser(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    /**
     * Unlike the other bound references, the argument is non-null, so callers must supply an
     * identifier string.
     */
    override fun invoke(p0: String) {
        (receiver as LiveDetailDonationViewModel).unlockUser(p0)
    }
}
