/*
 * Asks the repository for preaches related to one dallatix id, paged by limit and offset.
 */
package app.usecase2

import app.api.DallatixRepository as PreachRepository

class ListRelatedPreachesUseCase(private val repository: PreachRepository) {
    /**
     * Only categoryId may be null; the id, limit and offset are required.
     */
    fun observePagedItems(
        dallatixId: Int,
        limit: Int,
        offset: Int,
        categoryId: Int?
    ) = repository.getRelatedPreaches(
        dallatixId,
        limit,
        offset,
        categoryId
    )
}
