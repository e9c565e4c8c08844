/*
 * Builds the event that a ticket refers to. The start and end dates become one DateInterval, and
 * the location is rebuilt field by field only when present, so an event without a location maps
 * with a null location.
 */
package event

import app.date.DateInterval
import app.event.model.EventTicketEvent
import app.event.model.EventTicketEventLocation
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketEventResponse

/** Maps the event a ticket or transaction belongs to, with its dates and location. */
class EventTicketEventMapper : Mapper<EventTicketEventResponse, EventTicketEvent> {
    override fun map(input: EventTicketEventResponse): EventTicketEvent = EventTicketEvent(
        input.id,
        input.resourceUri,
        input.name,
        DateInterval(input.startDate, input.endDate),
        input.location?.let {
            EventTicketEventLocation(it.address, it.addressComplement, it.addressNumber, it.city, it.country,
                it.neighborhood, it.state, it.zipCode)
        },
    )
}
