package app.usecase.event

import app.event.repository.EventRepository

class GetEvent(private val repository: EventRepository) {
    suspend fun execute(eventId: Int) = repository.getEvent(eventId)
}
