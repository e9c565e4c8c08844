package br.com.velrerix.presentation.event.pages.ticket_purchase

/**
 * Unlock user action for a user purchase.
 */
internal class UnlockUserAction(
    private val receiver: EventTicketPurchaseViewModel
) : (String) -> Unit {
    /**
     * The text must be non-null here, unlike the email and phone forwarders.
     */
    override fun invoke(p1: String) = receiver.unlockUser(p1)
}
