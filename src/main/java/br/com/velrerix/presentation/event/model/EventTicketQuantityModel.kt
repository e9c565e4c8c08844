/*
 * Display values for a ticket type and a chosen quantity. Quantity 3 shows as "x3".
 */
package br.com.velrerix.presentation.event.model

import app.event.model.EventTicketType

class EventTicketQuantityModel(
    private val entity: EventTicketType,
    val quantity: Int
) {
    val name get() = entity.name
    /**
     * A null price gives an empty string.
     */
    val priceText get() = entity.price?.toString().orEmpty()
    val quantityLabel get() = "x$quantity"
}
