/*
 * Its execute call only clears the repository's search history.
 */
package app.search

import app.api.SearchRepository

class SearchSyncUseCase(
    private val searchRepository: SearchRepository,
) {
    suspend fun execute() {
        searchRepository.clearSearchHistory()
    }
}
