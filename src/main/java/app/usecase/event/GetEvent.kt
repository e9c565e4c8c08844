/*
 * Loads one event by id, handing the id unchanged to the repository.
 */
package app.usecase.event

import app.api.EventRepository

class GetEvent(private val repository: EventRepository) {
    suspend fun execute(eventId: Int) = repository.getEvent(eventId)
}
