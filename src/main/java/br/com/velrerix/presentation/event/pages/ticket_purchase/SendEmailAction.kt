package br.com.velrerix.presentation.event.pages.ticket_purchase

import actions.EmailSender

/**
 * Forwards the given text to [EmailSender.execute].
 */
internal class SendEmailAction(
    private val receiver: EmailSender
) : (String?) -> Unit {
    /**
     * A null text is passed through unchanged.
     */
    override fun invoke(p1: String?) = receiver.execute(p1)
}
