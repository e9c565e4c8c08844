package app.usecase3

import app.api.DownloadRepository

internal class FetchItemsUseCase(private val repository: DownloadRepository) {
    /**
     * Passes all parameters through unchanged; filterId defaults to null, meaning no filter.
     */
    operator fun invoke(page: Int, forceRefresh: Boolean, filterId: Int? = null) =
        repository.fetchItems(page, forceRefresh, filterId)
}
