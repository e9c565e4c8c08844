/*
 * Builds the network request for one ticket in a transaction: its ticket type id plus the
 * additional-info answers, which an injected list mapping converts.
 */
package app.event.mapper

import app.event.model.EventTransactionTicketAdditionalInfoInput
import app.event.model.EventTransactionTicketInput
import app.mapper.ListMapping
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionTicketAdditionalInfoRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest

class EventTransactionTicketRequestMapper constructor(
    private val eventTicketTransactionTicketAdditionalInfoInputToRequestMapper: ListMapping<EventTransactionTicketAdditionalInfoInput, EventTransactionTicketAdditionalInfoRequest>
) : Mapper<EventTransactionTicketInput, EventTransactionTicketRequest> {
    override fun map(input: EventTransactionTicketInput): EventTransactionTicketRequest =
        input.toRequest()

    private fun EventTransactionTicketInput.toRequest(): EventTransactionTicketRequest {
        return EventTransactionTicketRequest(
            ticketTypeId,
            eventTicketTransactionTicketAdditionalInfoInputToRequestMapper.map(additionalInfoInputs.filterIsInstance<EventTransactionTicketAdditionalInfoInput>())
        )
    }
}
