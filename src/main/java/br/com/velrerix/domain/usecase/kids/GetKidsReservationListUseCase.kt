/*
 * Forwards page, page size and date unchanged to the repository's reservation-list query and
 * returns its result.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class GetKidsReservationListUseCase(private val repository: KidsRepository) {
    fun getKidsReport(
        page: Int,
        pageSize: Int,
        date: String,
    ) = repository.getKidsReservationList(page, pageSize, date)
}
