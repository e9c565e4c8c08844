/*
 * Keeps the recent-search history in local storage. Domain history entries are converted to and
 * from stored RecentSearch rows through two mappers. Reads are observed as LiveData filtered by
 * search type, while adding and clearing are suspend calls passed straight to the local data
 * source.
 */
package br.com.velrerix.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import br.com.velrerix.domain.model.search.SearchType
import app.mapper.Mapper
import nomenclature.RecentSearch
import app.api.SearchRepository
import search.SearchLocalDataSource
import app.searchhistory.SearchHistoryEntry

class SearchRepositoryImpl(
    private val localDataSource: SearchLocalDataSource,
    private val searchTableToEntityListMapper: Mapper<List<RecentSearch>, List<SearchHistoryEntry>>,
    private val searchToTableMapper: Mapper<SearchHistoryEntry, RecentSearch>
) : SearchRepository {
    override suspend fun clearSearchHistory() {
        localDataSource.clearSearchHistory()
    }

    override fun getSearchList(searchType: SearchType): LiveData<List<SearchHistoryEntry>> {
        // The filter key is the SearchType constant's name string. The list mapper runs again on
        // each LiveData emission, so observers always get freshly mapped entries.
        return localDataSource.getSearchList(searchType.name).map { searchTableToEntityListMapper.map(it) }
    }

    override suspend fun addSearch(searchHistoryEntry: SearchHistoryEntry) {
        localDataSource.addSearch(searchToTableMapper.map(searchHistoryEntry))
    }
}
