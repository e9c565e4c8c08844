/*
 * Passes repository.getFilters() straight through to the caller, with no extra logic.
 */
package app.usecase2

import app.api.DallatixRepository as PreachRepository

class GetDallatixFilterListUseCase(private val repository: PreachRepository) {
    fun fetchItems() = repository.getFilters()
}
