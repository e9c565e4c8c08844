package app.usecase3

import app.api.DownloadRepository

internal class FetchRangeUseCase(private val repository: DownloadRepository) {
    /**
     * Either bound may be null and is forwarded as is.
     */
    operator fun invoke(startId: Int?, endId: Int?) = repository.fetchRange(
        startId,
        endId
    )
}
