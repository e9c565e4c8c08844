/*
 * Sends a list of reservations to the repository's creation call and returns that call's result.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Reservation

class CreateReservationUseCase(val repository: KidsRepository) {
    fun getReservations(reservationList: List<Reservation>) = repository.createReservation(reservationList)
}
