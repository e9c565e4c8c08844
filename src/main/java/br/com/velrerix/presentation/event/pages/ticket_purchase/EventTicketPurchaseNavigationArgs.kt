/*
 * Bundles navigation options with an untyped payload that may be null.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

class EventTicketPurchaseNavigationArgs(
    val options: EventTicketPurchaseNavigationOptions,
    val payload: Any?,
)
