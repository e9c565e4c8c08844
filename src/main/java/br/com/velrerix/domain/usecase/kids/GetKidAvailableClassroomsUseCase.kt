/*
 * Passes a date string unchanged to the repository's available-classroom lookup.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class GetKidAvailableClassroomsUseCase(val repository: KidsRepository) {
    fun getKidsByDate(date: String) = repository.getKidAvailableClassrooms(date)
}
