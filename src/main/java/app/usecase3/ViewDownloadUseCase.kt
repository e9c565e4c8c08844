/*
 * Returns the repository's flow for a single download, looked up by its id.
 */
package app.usecase3

import app.api.DownloadRepository

class ViewDownloadUseCase(private val repository: DownloadRepository) {
    fun fetchItem(itemId: Int) = repository.getDownloadFlow(itemId)
}
