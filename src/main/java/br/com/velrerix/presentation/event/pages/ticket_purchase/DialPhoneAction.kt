package br.com.velrerix.presentation.event.pages.ticket_purchase

import actions.PhoneDialer

/**
 * Forwards the given text to [PhoneDialer.execute].
 */
internal class DialPhoneAction(
    private val receiver: PhoneDialer
) : (String?) -> Unit {
    /**
     * A null text is passed through unchanged.
     */
    override fun invoke(p1: String?) = receiver.execute(p1)
}
