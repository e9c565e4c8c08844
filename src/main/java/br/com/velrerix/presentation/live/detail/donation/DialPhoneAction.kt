/*
 * Wraps an untyped receiver as a nullable-string callback that forwards each call to
 * PhoneDialer.execute.
 */
package br.com.velrerix.presentation.live.detail.donation
import actions.PhoneDialer

/**
 * Bound reference to [PhoneDialer.execute].
 */
internal class DialPhoneAction(private val receiver: Any?) :
    (String?) -> Unit {

    override fun invoke(s: String?) {
        (receiver as PhoneDialer).execute(s)
    }
}
