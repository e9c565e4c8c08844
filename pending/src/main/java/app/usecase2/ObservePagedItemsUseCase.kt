package app.usecase2

import app.api.DallatixRepository as PreachRepository

/**
 * Only categoryId may be null; page, pageSize and type are always required.
 */
class ObservePagedItemsUseCase(private val repository: PreachRepository) {
    fun observePagedItems(
        page: Int,
        pageSize: Int,
        type: Int,
        categoryId: Int?
    ) = repository.observePagedItems(
        page,
        pageSize,
        type,
        categoryId
    )
}
