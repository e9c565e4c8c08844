/*
 * Forwards the page number and page size to the repository's kids list query.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class GetKidsPagedUseCase(val repository: KidsRepository) {
    fun getKidsPage(
        page: Int,
        pageSize: Int,
    ) = repository.getKidsList(page, pageSize)
}
