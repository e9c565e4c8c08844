/*
 * Searches downloads through the repository list flow, passing size before page, then the nullable
 * query, filters and locale.
 */
package app.usecase3

import app.api.DownloadRepository

class SearchItemsUseCase(private val repository: DownloadRepository) {
    fun searchItems(
        page: Int,
        size: Int,
        q: String?,
        filters: List<Int>?,
        locale: String?
    ) = repository.getDownloadListFlow(
        size,
        page,
        q,
        filters,
        locale
    )
}
