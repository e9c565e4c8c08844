/*
 * Passes one check-in entity to the repository's check-in creation call.
 */
package br.com.velrerix.domain.usecase.kids

import entity.KidCheckInEntity
import app.api.KidsRepository

class KidCheckInUseCase(val repository: KidsRepository) {
    fun checkIn(checkIn: KidCheckInEntity) = repository.createCheckIn(checkIn)
}
