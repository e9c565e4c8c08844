/*
 * Converts a network ticket info field response into the domain field. It copies the field's own
 * attributes and nests the question through an injected question mapper. Control runs from map
 * into the private extension, which calls the question mapper once per field.
 */
package app.event.mapper

import app.event.model.EventTicketInfoField
import app.event.model.EventTicketInfoFieldQuestion
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldResponse

class EventTicketInfoFieldResponseMapper constructor(
    private val eventTicketInfoFieldQuestionResponseToEntityMapper: Mapper<EventTicketInfoFieldQuestionResponse, EventTicketInfoFieldQuestion>
) : Mapper<EventTicketInfoFieldResponse, EventTicketInfoField> {
    override fun map(input: EventTicketInfoFieldResponse): EventTicketInfoField =
        input.toEntity()

    private fun EventTicketInfoFieldResponse.toEntity(): EventTicketInfoField {
        return EventTicketInfoField(
            id,
            resourceUri,
            eventUri,
            name,
            choice,
            isActive,
            isRequired,
            eventTicketInfoFieldQuestionResponseToEntityMapper.map(question),
            orderId
        )
    }
}
