package search

import androidx.lifecycle.LiveData
import data.db.SearchDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nomenclature.RecentSearch

/**
 * The recent searches kept in the search table; writes run on the IO dispatcher, reads come back as
 * LiveData that Room refreshes when the table changes.
 */
class SearchLocalDataSource(private val searchDao: SearchDao) {

    suspend fun clearSearchHistory() = withContext(Dispatchers.IO) {
        searchDao.clearSearches()
    }

    fun getSearchList(type: String): LiveData<List<RecentSearch>> = searchDao.observeByType(type)

    suspend fun addSearch(search: RecentSearch) = withContext(Dispatchers.IO) {
        searchDao.insertSearches(search)
    }
}
