package app.usecase3

import app.api.DownloadRepository

internal class FetchItemUseCase(private val repository: DownloadRepository) {
    /**
     * Fetches one item by id through the repository.
     */
    operator fun invoke(itemId: Int) = repository.fetchItem(itemId)
}
