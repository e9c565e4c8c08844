/*
 * Records a search by passing the entry, possibly null, straight to the repository's addSearch.
 */
package app.search

import app.api.SearchRepository
import app.searchhistory.SearchHistoryEntry

class SearchPageUseCase(
    private val searchRepository: SearchRepository,
) {
    suspend fun search(searchHistoryEntry: SearchHistoryEntry?) {
        searchRepository.addSearch(searchHistoryEntry)
    }
}
