package br.com.velrerix.presentation.live.detail.donation

import actions.PhoneDialer
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [PhoneDialer.execute].
 */
internal class LiveDetailDonationFragmentSetupUnlockUserComponentClosure2(boundReceiver: Any?) :
    FunctionReferenceImpl(1, boundReceiver, PhoneDialer::class.java, "execute", "execute(Ljava/lang/String;)V", 0),
    (String?) -> Unit {

    /**
     * The cast fails with ClassCastException if the bound receiver is not a PhoneDialer; a null
     * string is passed through unchanged.
     */
    override fun invoke(s: String?) {
        (receiver as PhoneDialer).execute(s)
    }
}
