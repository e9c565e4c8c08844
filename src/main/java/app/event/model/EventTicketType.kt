/*
 * Describes one ticket type with its price, stock counts, sale interval and an optional list whose
 * element type is not fixed.
 */
package app.event.model

import app.date.DateInterval
import br.com.velrerix.domain.model.currency.Money

data class EventTicketType(
    val id: Int,
    val available: Int?,
    val name: String,
    val price: Money?,
    val quantity: Int?,
    val resourceUri: String,
    val totalSold: Int?,
    val dateInterval: DateInterval?,
    val smallGroups: List<*>?,
)
