/*
 * Cancels an event transaction by passing its id straight to the repository.
 */
package app.usecase.event

import app.api.EventRepository

class CancelEventTransaction(private val repository: EventRepository) {
    suspend fun execute(transactionId: Int) = repository.postCancelEventTransaction(transactionId)
}
