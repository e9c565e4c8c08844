/*
 * Invoking it returns the repository's download home result, and the repository call receives
 * offset before limit, the reverse of this parameter order.
 */
package app.usecase3

import app.api.DownloadRepository

class GetDownloadHomeUseCase(private val repository: DownloadRepository) {
    operator fun invoke(
        limit: Int,
        offset: Int,
        folderId: Long?,
        search: List<Int>?
    ) = repository.getDownloadHome(
        offset,
        limit,
        folderId,
        search
    )
}
