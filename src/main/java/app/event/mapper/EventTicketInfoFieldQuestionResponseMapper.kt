/*
 * Builds a domain ticket info question from its network response. Scalar fields such as id, title,
 * flags, questionType, welleLix and origin are copied in order. The multiple-choice list is handed
 * to an injected list mapping. This class does not decide how an absent choice list is
 * represented; the injected mapping does.
 */
package app.event.mapper

import app.event.model.EventTicketInfoFieldQuestion
import app.event.model.EventTicketInfoFieldQuestionChoice
import app.mapper.NullableListMapping
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionChoiceResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionResponse

class EventTicketInfoFieldQuestionResponseMapper constructor(
    private val eventTicketInfoFieldQuestionChoiceToEntityMapper: NullableListMapping<EventTicketInfoFieldQuestionChoiceResponse, EventTicketInfoFieldQuestionChoice>
) : Mapper<EventTicketInfoFieldQuestionResponse, EventTicketInfoFieldQuestion> {
    override fun map(input: EventTicketInfoFieldQuestionResponse): EventTicketInfoFieldQuestion =
        input.toEntity()

    private fun EventTicketInfoFieldQuestionResponse.toEntity(): EventTicketInfoFieldQuestion {
        return EventTicketInfoFieldQuestion(
            id,
            resourceUri,
            eventResourceUri,
            title,
            isActive,
            isReusable,
            questionType,
            welleLix,
            origin,
            eventTicketInfoFieldQuestionChoiceToEntityMapper.map(multipleChoices)
        )
    }
}
