package app.usecase3

import app.api.DownloadRepository

internal class FetchFilteredUseCase(private val repository: DownloadRepository) {
    /**
     * Forwards paging, category and filters to the repository unchanged; null means none.
     */
    operator fun invoke(
        page: Int,
        size: Int,
        categoryId: Long?,
        filters: List<Filter>?
    ) = repository.fetchFiltered(
        page,
        size,
        categoryId,
        filters
    )
}
