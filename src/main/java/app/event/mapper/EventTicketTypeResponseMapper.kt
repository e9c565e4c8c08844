/*
 * Converts a network ticket type response into the domain ticket type. It builds Money from the
 * price, a DateInterval from the start and end dates, and SmallGroup objects from group names.
 */
package app.event.mapper

import app.date.DateInterval
import app.event.model.EventTicketType
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.smallgroup.SmallGroup

class EventTicketTypeResponseMapper : Mapper<EventTicketTypeResponse, EventTicketType> {
    override fun map(input: EventTicketTypeResponse): EventTicketType = input.toEntity()

    private fun EventTicketTypeResponse.toEntity(): EventTicketType {
        return EventTicketType(
            id,
            available,
            name,
            price?.let { Money(it.toDouble(), Money.parser.toCurrency(currency)) },
            quantity,
            resourceUri ?: "",
            totalSold,
            dateInterval = if (startDate == null || endDate == null) {
                null
            } else {
                DateInterval(startDate!!, endDate!!)
            },
            smallGroups = smallGroupsNames?.map { SmallGroup(null, it, null, null) }
        )
    }
}
