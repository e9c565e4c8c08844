package event

import app.event.model.EventTicketInfoFieldFile
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse

/** Maps the file the backend stored for a ticket's info field, with the token that refers to it. */
class EventTicketInfoFieldFileResponseMapper : Mapper<EventTicketInfoFieldFileResponse, EventTicketInfoFieldFile> {
    override fun map(input: EventTicketInfoFieldFileResponse): EventTicketInfoFieldFile =
        EventTicketInfoFieldFile(input.resourceUri, input.file, input.image, input.token)
}
