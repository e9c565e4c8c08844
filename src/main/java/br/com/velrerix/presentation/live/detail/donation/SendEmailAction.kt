/*
 * Wraps an untyped receiver as a nullable-string callback that forwards each call to
 * EmailSender.execute.
 */
package br.com.velrerix.presentation.live.detail.donation
import actions.EmailSender

/**
 * Bound reference to [EmailSender.execute].
 */
internal class SendEmailAction(private val receiver: Any?) :
    (String?) -> Unit {

    override fun invoke(s: String?) {
        (receiver as EmailSender).execute(s)
    }
}
