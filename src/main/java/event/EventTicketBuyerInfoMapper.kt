package event

import app.event.mapper.EventTicketInfoFieldChoiceResponseMapper
import app.event.model.EventTicketBuyerInfo
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse

/** Maps one answer the buyer gave to a ticket's info field; a chosen option goes through the choice mapper. */
class EventTicketBuyerInfoMapper : Mapper<EventTicketBuyerInfoResponse, EventTicketBuyerInfo> {
    private val choiceMapper = EventTicketInfoFieldChoiceResponseMapper()

    override fun map(input: EventTicketBuyerInfoResponse): EventTicketBuyerInfo = EventTicketBuyerInfo(
        input.id,
        input.fieldUri,
        input.fieldName,
        input.file,
        input.image,
        input.info,
        input.option?.let { choiceMapper.map(it) },
        input.resourceUri,
    )
}
