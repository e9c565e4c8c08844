/*
 * Turns a network choice for a ticket info question into the domain choice model. It copies the
 * id, name, other flag and both URIs field for field, with no transformation.
 */
package app.event.mapper

import app.event.model.EventTicketInfoFieldQuestionChoice
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionChoiceResponse

class EventTicketInfoFieldChoiceResponseMapper :
    Mapper<EventTicketInfoFieldQuestionChoiceResponse, EventTicketInfoFieldQuestionChoice> {
    override fun map(input: EventTicketInfoFieldQuestionChoiceResponse): EventTicketInfoFieldQuestionChoice =
        input.toEntity()

    /**
     * Arguments are passed by position, so they must follow the parameter order of the
     * EventTicketInfoFieldQuestionChoice constructor.
     */
    private fun EventTicketInfoFieldQuestionChoiceResponse.toEntity(): EventTicketInfoFieldQuestionChoice {
        return EventTicketInfoFieldQuestionChoice(
            id,
            name,
            isOther,
            resourceUri,
            questionUri,
        )
    }
}
