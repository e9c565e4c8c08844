package app.usecase3

import app.api.DownloadRepository

internal class SearchItemsUseCase(private val repository: DownloadRepository) {
    /**
     * Forwards the query and locale unchanged; nulls reach the repository untouched.
     */
    operator fun invoke(
        page: Int,
        size: Int,
        q: String?,
        filters: List<Filter>?,
        locale: String?
    ) = repository.searchItems(
        page,
        size,
        q,
        filters,
        locale
    )
}
