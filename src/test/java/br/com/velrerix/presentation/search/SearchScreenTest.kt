/*
 * Checks the search fragment's list of recent searches over a real Room database. Two history
 * entries of different kinds are first written through the search repository. A SearchFragment for
 * downloads is then added to a bare activity. Its list must show only the downloads entry, and
 * tapping that row must hand its query to the callback given in SearchParams.
 */
package br.com.velrerix.presentation.search

import androidx.fragment.app.FragmentActivity
import app.mapper.ListMapper
import app.searchhistory.SearchHistoryEntry
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.database.SearchRoomDatabase
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.di.viewModelModule
import kotlinx.coroutines.runBlocking
import nomenclature.search.mapper.SearchEntityMapper
import nomenclature.search.mapper.SearchModelMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import search.SearchLocalDataSource
import testutil.StubBackendRule
import testutil.awaitUntil
import java.util.Calendar

/** The recent searches under a search box: those of the screen's kind, a tap searches again. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theRecentSearchesOfTheKindAreListedAndATapSearchesAgain() {
        // Built by hand over the Room database instance for the rule's app, with the mappers
        // between stored entities and the model.
        val searches = SearchRepositoryImpl(
            SearchLocalDataSource(SearchRoomDatabase.getInstance(backend.app).searchDao()), ListMapper(SearchEntityMapper()), SearchModelMapper())
        // Both rows are written inside runBlocking, so they exist before the fragment is created.
        runBlocking {
            searches.addSearch(SearchHistoryEntry("apostila", SearchType.DOWNLOADS, Calendar.getInstance()))
            searches.addSearch(SearchHistoryEntry("louvor", SearchType.PREACHES, Calendar.getInstance()))
        }
        // Collects every query the fragment hands to its callback, in order.
        val chosen = mutableListOf<String>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SearchFragment(SearchParams(SearchType.DOWNLOADS) { chosen += it.query })
        // commitNow attaches the fragment and creates its view at once, so requireView below has a
        // view to search.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<PowerfulRecyclerView>(R.id.search_recycler_view)!!.recyclerView
        // One row only: the PREACHES entry is filtered out by the fragment's DOWNLOADS type.
        awaitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // Exactly one callback, with the tapped row's query.
        assertEquals(listOf("apostila"), chosen)
    }
}
