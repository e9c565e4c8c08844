/*
 * Keeps a list of FilterItem values in LiveData, loads it from one use case and saves it (or an
 * empty list) through another. It also records search queries in history as PREACHES entries,
 * either at once or after a 3-second debounce. Both save paths share searchJob, so a pending
 * delayed save makes saveSearch return without saving.
 */
package br.com.velrerix.presentation.dallatix.pages.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.search.SearchType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.filter.FilterItem
import app.usecase2.GetDallatixFilterListUseCase
import app.usecase2.SaveFiltersUseCase
import app.search.SearchPageUseCase
import app.searchhistory.SearchHistoryEntry

class DallatixSeriesSearchViewModel(
    private val getDallatixFilterListUseCase: GetDallatixFilterListUseCase,
    private val saveDallatixFilterListUseCase: SaveFiltersUseCase,
    private val saveSearchUseCase: SearchPageUseCase,
) : ViewModel() {
    /**
     * Only saveSearchAfterDelay assigns this; saveSearch only reads it.
     */
    private var searchJob: Job? = null

    var dallatixSeries = MutableLiveData<List<FilterItem>?>()

    private val clearVisibilityState = MutableLiveData(false)
    val clearVisibility: LiveData<Boolean> = clearVisibilityState

    fun resetFilters() {
        // Stores an empty list instead of whatever is in dallatixSeries.
        saveDallatixFilterListUseCase.saveFilters(emptyList())
    }

    fun saveFilterList() {
        // Nothing is saved while the list is still null, such as before loadDallatixFilters has
        // run.
        dallatixSeries.value?.let {
            saveDallatixFilterListUseCase.saveFilters(it)
        }
    }

    fun saveSearch(query: String) {
        if (query.isEmpty()) return

        // A search job that is still running blocks a new save
        if (searchJob?.isActive == true) return

        searchJob?.cancel()

        viewModelScope.launch(Dispatchers.IO) {
            saveSearchUseCase.search(
                SearchHistoryEntry(query, SearchType.PREACHES)
            )
        }
    }

    fun saveSearchAfterDelay(query: String) {
        if (query.isEmpty()) return
        searchJob?.cancel()
        // Each call cancels the previous pending save, so typing "a", "ab", "abc" within 3 seconds
        // records only "abc".
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            delay(3000)
            // Runs inside searchJob itself, so it saves directly instead of going through the
            // isActive guard in saveSearch.
            saveSearchUseCase.search(
                SearchHistoryEntry(query, SearchType.PREACHES)
            )
        }
    }

    fun loadDallatixFilters() {
        // Replaces the whole list, dropping any fetched item that is not a FilterItem.
        dallatixSeries.value = getDallatixFilterListUseCase.fetchItems().filterIsInstance<FilterItem>().toMutableList()
    }

    fun onSearchTextChanged(text: String) {
        // postValue lets this run off the main thread; the result is false only when the text is
        // empty and the list is null or empty, so text "" with two filters gives true.
        clearVisibilityState.postValue(
            !(text.isEmpty() && dallatixSeries.value.isNullOrEmpty())
        )
    }

    companion object
}
