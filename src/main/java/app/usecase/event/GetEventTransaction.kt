/*
 * Fetches ticket buyer info for one transaction id through the repository's buyer-info call.
 */
package app.usecase.event

import app.api.EventRepository

class GetEventTransaction(private val repository: EventRepository) {
    suspend fun execute(transactionId: Int) = repository.getEventTicketBuyerInfoList(transactionId)
}
