/*
 * Coroutine body that records a query in search history: it builds an entry tagged as a downloads
 * search and passes it to the view model's save-search use case, ignoring the scope.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.searchhistory.SearchHistoryEntry
import br.com.velrerix.domain.model.search.SearchType
import kotlinx.coroutines.CoroutineScope

internal class SaveSearchRequest(
    private val query: String,
    private val viewModel: DownloadListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val searchHistory = SearchHistoryEntry(query, SearchType.DOWNLOADS)
        viewModel.saveSearchUseCase.search(searchHistory)
    }
}
