/*
 * Callback for the billet purchase success dialog that closes the given AlertDialog and then ends
 * the purchase on the given activity.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.appcompat.app.AlertDialog

/**
 * Dismiss action for the purchase success.
 */
internal class EventTicketPurchaseActivityOpenSuccessPurchaseWithBilletClosure(
    private val dialog: AlertDialog,
    private val activity: EventTicketPurchaseActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.finishPurchaseWithDefaults(true)
    }
}
