/*
 * Passes an optional start id and end id to the repository's download categories flow.
 */
package app.usecase3

import app.api.DownloadRepository

class ListDownloadCategoriesUseCase(private val repository: DownloadRepository) {
    fun fetchRange(startId: Int?, endId: Int?) = repository.getDownloadCategoriesFlow(
        startId,
        endId
    )
}
