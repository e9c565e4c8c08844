/*
 * Fetches one page of an event's transactions, passing the event id and page unchanged to the
 * repository.
 */
package app.usecase.event

import app.api.EventRepository

class GetEventTransactionList(private val repository: EventRepository) {
    suspend fun execute(eventId: Int, page: Int) =
        repository.getEventTransactionList(eventId, page)
}
