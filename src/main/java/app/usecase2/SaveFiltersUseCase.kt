/*
 * Passes the filter list to repository.saveFilters; the block body drops any result of that call.
 */
package app.usecase2

import app.filter.FilterItem
import app.api.DallatixRepository as PreachRepository

class SaveFiltersUseCase(private val repository: PreachRepository) {
    fun saveFilters(filters: List<FilterItem>) {
        repository.saveFilters(filters)
    }
}
