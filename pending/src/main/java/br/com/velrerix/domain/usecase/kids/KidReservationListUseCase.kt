package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class KidReservationListUseCase(val repository: KidsRepository) {
    /**
     * The reservation list is forwarded to the repository unchanged.
     */
    fun getReservations(reservationList: List<KidReservationsEntity>) = repository.getReservations(reservationList)
}
