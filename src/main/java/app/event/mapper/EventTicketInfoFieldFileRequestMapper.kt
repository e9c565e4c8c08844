/*
 * Turns a domain file submission into the network request for a ticket info field file, passing
 * the name, content type, file and event URI straight through.
 */
package app.event.mapper

import app.event.model.EventTicketInfoFieldFileSubmit
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest

class EventTicketInfoFieldFileRequestMapper :
    Mapper<EventTicketInfoFieldFileSubmit, EventTicketInfoFieldFileRequest> {
    override fun map(input: EventTicketInfoFieldFileSubmit): EventTicketInfoFieldFileRequest =
        input.toRequest()

    /**
     * Arguments are passed by position, so they must follow the request constructor's parameter
     * order.
     */
    private fun EventTicketInfoFieldFileSubmit.toRequest(): EventTicketInfoFieldFileRequest {
        return EventTicketInfoFieldFileRequest(
            name,
            contentType,
            file,
            eventResourceUri
        )
    }
}
