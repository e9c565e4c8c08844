/*
 * Copies a domain additional-info input for one ticket into its network request form, passing id,
 * info, image, upload and choice through without change.
 */
package app.event.mapper

import app.event.model.EventTransactionTicketAdditionalInfoInput
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionTicketAdditionalInfoRequest

class EventTransactionTicketAdditionalInfoRequestMapper :
    Mapper<EventTransactionTicketAdditionalInfoInput, EventTransactionTicketAdditionalInfoRequest> {
    override fun map(input: EventTransactionTicketAdditionalInfoInput): EventTransactionTicketAdditionalInfoRequest =
        input.toRequest()

    /**
     * Arguments are passed by position, so they must stay in the request constructor's parameter
     * order.
     */
    private fun EventTransactionTicketAdditionalInfoInput.toRequest(): EventTransactionTicketAdditionalInfoRequest {
        return EventTransactionTicketAdditionalInfoRequest(
            id,
            info,
            image,
            upload,
            choice
        )
    }
}
