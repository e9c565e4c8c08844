package app.usecase2

import app.api.DallatixRepository as PreachRepository

/**
 * type is an Int here, not an enum; null type and query are handed on unchanged.
 */
class ObserveSearchUseCase(private val repository: PreachRepository) {
    fun observeSearch(
        page: Int,
        pageSize: Int,
        type: Int?,
        query: String?,
        isDownloaded: Boolean?
    ) = repository.observeSearch(
        page,
        pageSize,
        type,
        query,
        isDownloaded
    )
}
