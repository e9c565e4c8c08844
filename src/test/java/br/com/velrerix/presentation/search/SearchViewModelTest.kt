/*
 * Checks SearchViewModel on its own, with no screen. Two history entries of different types go
 * into a Room-backed repository. A view model for downloads, built over the list and sync use
 * cases, must expose only the downloads entry and mark the searches visible. Clearing the history
 * must then hide them and empty the list.
 */
package br.com.velrerix.presentation.search

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.mapper.ListMapper
import app.search.GetSearchListUseCase
import app.search.SearchSyncUseCase
import app.searchhistory.SearchHistoryEntry
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.database.SearchRoomDatabase
import br.com.velrerix.domain.model.search.SearchType
import kotlinx.coroutines.runBlocking
import nomenclature.search.mapper.SearchEntityMapper
import nomenclature.search.mapper.SearchModelMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.SearchLocalDataSource
import testutil.awaitUntil
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @Test
    fun theRecentSearchesOfItsTypeShowAndClearingTheHistoryHidesThem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val searches = SearchRepositoryImpl(
            SearchLocalDataSource(SearchRoomDatabase.getInstance(app).searchDao()), ListMapper(SearchEntityMapper()), SearchModelMapper())
        runBlocking {
            searches.addSearch(SearchHistoryEntry("apostila", SearchType.DOWNLOADS, Calendar.getInstance()))
            searches.addSearch(SearchHistoryEntry("louvor", SearchType.PREACHES, Calendar.getInstance()))
        }
        // The callback is a no-op, since only the view model's LiveData is read here.
        val viewModel = SearchViewModel(
            SearchParams(SearchType.DOWNLOADS) {},
            GetSearchListUseCase(searches), SearchSyncUseCase(searches))
        // LiveData with no active observer may never compute its value; the empty
        // forever-observers keep both active for the test's reads.
        viewModel.searchResults.observeForever {}
        viewModel.searchesVisible.observeForever {}

        // Results are read only after visibility turns true, so the list is loaded by then.
        awaitUntil { viewModel.searchesVisible.value == true }
        assertEquals(listOf("apostila"), viewModel.searchResults.value!!.map { it.query })

        viewModel.clearSearchHistory()
        // After clearing, visibility goes false and the same results LiveData holds an empty list
        // rather than null.
        awaitUntil { viewModel.searchesVisible.value == false }
        assertEquals(0, viewModel.searchResults.value!!.size)
    }
}
