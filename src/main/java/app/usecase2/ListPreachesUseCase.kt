/*
 * Forwards a paged preach query to the repository, with an optional category, sort key and
 * highlight flag.
 */
package app.usecase2

import app.api.DallatixRepository as PreachRepository

class ListPreachesUseCase(private val repository: PreachRepository) {
    /**
     * Every argument may be null and is passed on as given, in the same order.
     */
    fun observeSearch(
        limit: Int?,
        offset: Int?,
        categoryId: Int?,
        sortKey: String?,
        isHighlighted: Boolean?
    ) = repository.getPreaches(
        limit,
        offset,
        categoryId,
        sortKey,
        isHighlighted
    )
}
