/*
 * Forwards paged category requests to the repository, passing the limit, the offset and the two
 * null-check flags in the same order.
 */
package app.usecase2

import app.api.DallatixRepository as PreachRepository

class ListDallatixCategoriesUseCase(private val repository: PreachRepository) {
    /**
     * Null flags are forwarded as null, not replaced by a default.
     */
    fun observeFilteredItems(
        limit: Int,
        offset: Int,
        dallatixSeriesIsNull: Boolean?,
        dallatixSeriesPreachesIsNull: Boolean?
    ) = repository.getDallatixCategories(
        limit,
        offset,
        dallatixSeriesIsNull,
        dallatixSeriesPreachesIsNull
    )
}
