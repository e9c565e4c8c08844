package br.com.velrerix.presentation.live.detail.donation

import actions.EmailSender
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [EmailSender.execute].
 */
internal class LiveDetailDonationFragmentSetupUnlockUserComponentClosure(boundReceiver: Any?) :
    FunctionReferenceImpl(1, boundReceiver, EmailSender::class.java, "execute", "execute(Ljava/lang/String;)V", 0),
    (String?) -> Unit {

    /**
     * The cast fails with ClassCastException if the bound receiver is not an EmailSender; a null
     * string is passed through unchanged.
     */
    override fun invoke(s: String?) {
        (receiver as EmailSender).execute(s)
    }
}
