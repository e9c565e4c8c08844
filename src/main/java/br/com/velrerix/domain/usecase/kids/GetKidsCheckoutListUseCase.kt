/*
 * Forwards page, page size and date unchanged to the repository's checkout-list query.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class GetKidsCheckoutListUseCase(val repository: KidsRepository) {
    fun getKidsByDateRange(
        page: Int,
        pageSize: Int,
        date: String,
    ) = repository.getKidsCheckoutList(page, pageSize, date)
}
