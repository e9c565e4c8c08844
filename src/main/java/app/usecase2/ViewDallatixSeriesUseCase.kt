/*
 * Returns the repository's series detail for one id, with no extra logic.
 */
package app.usecase2

import app.api.DallatixRepository as PreachRepository

class ViewDallatixSeriesUseCase(private val repository: PreachRepository) {
    fun observeItemById(id: Int) = repository.getDallatixSeriesDetail(id)
}
