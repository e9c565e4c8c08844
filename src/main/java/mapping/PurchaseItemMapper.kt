package mapping

import analytics.AnalyticsCheckoutItem
import app.event.model.EventTicketType

/** The tickets of a purchase as analytics items: one item per ticket type, with how many of it were bought. */
class PurchaseItemMapper {
    fun mapPurchaseItems(ticketTypes: List<EventTicketType>): List<AnalyticsCheckoutItem> =
        ticketTypes.groupBy { it.id }.values.map { same ->
            val type = same.first()
            AnalyticsCheckoutItem(id = type.id, name = type.name, price = type.price?.amount?.toDouble() ?: 0.0, quantity = same.size)
        }
}
