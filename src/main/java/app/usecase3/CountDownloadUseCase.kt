/*
 * Forwards the page, the refresh flag and an optional filter id (null by default) to the
 * repository's download count flow.
 */
package app.usecase3

import app.api.DownloadRepository

class CountDownloadUseCase(private val repository: DownloadRepository) {
    fun fetchItems(page: Int, forceRefresh: Boolean, filterId: Int? = null) =
        repository.postDownloadCountFlow(page, forceRefresh, filterId)
}
