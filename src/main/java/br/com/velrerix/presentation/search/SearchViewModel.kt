/*
 * Exposes the search history for the configured search type as LiveData, a visibility flag derived
 * from it, and an action that clears the history.
 */
package br.com.velrerix.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.search.GetSearchListUseCase
import app.search.SearchSyncUseCase

class SearchViewModel(
    val searchParams: SearchParams,
    private val getSearchListUseCase: GetSearchListUseCase,
    private val clearHistoryUseCase: SearchSyncUseCase
) : ViewModel() {
    val searchResults = getSearchListUseCase.observe(searchParams.searchType)
    /**
     * True only for a non-empty list; an empty result gives false.
     */
    val searchesVisible: LiveData<Boolean> = searchResults.map { it.isNotEmpty() }

    fun clearSearchHistory() {
        viewModelScope.launch(Dispatchers.Main) {
            clearHistoryUseCase.execute()
        }
    }
}
