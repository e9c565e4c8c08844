/*
 * Navigation options for the ticket purchase flow: three fragment steps, buying tickets, and
 * validation errors.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase;

public enum EventTicketPurchaseNavigationOptions {
    IDLE,
    BACK,
    SELECT_TICKETS_FRAGMENT,
    INFORMATION_FRAGMENT,
    PAYMENT_FRAGMENT,
    BUY_TICKETS,
    VALIDATION_ERROR
}
