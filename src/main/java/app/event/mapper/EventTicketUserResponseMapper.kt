/*
 * Maps a network ticket user to the domain user, putting an empty string in place of a missing
 * resource URI.
 */
package app.event.mapper

import app.event.model.EventTicketUser
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketUserResponse

class EventTicketUserResponseMapper : Mapper<EventTicketUserResponse, EventTicketUser> {
    override fun map(input: EventTicketUserResponse): EventTicketUser = input.toEntity()

    private fun EventTicketUserResponse.toEntity(): EventTicketUser {
        return EventTicketUser(
            id,
            name,
            resourceUri ?: ""
        )
    }
}
