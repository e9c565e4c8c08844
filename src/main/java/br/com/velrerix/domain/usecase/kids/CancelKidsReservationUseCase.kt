/*
 * Forwards a list of integers to the repository's reservation cancel call, suspending.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class CancelKidsReservationUseCase(
    val repository: KidsRepository,
) {
    suspend fun syncKids(kids: List<Int>) = repository.cancelKidsReservation(kids)
}
