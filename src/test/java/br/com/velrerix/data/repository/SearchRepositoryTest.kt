/*
 * Round-trips search history through Room with no backend. Entries are added with explicit
 * timestamps, read back per type through the repository's observable list, and then cleared. The
 * expected lists show that repeated queries do not duplicate, that the newest entry comes first,
 * and that types stay apart.
 */
package br.com.velrerix.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.mapper.ListMapper
import app.searchhistory.SearchHistoryEntry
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
import testutil.awaitValue
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {

    /**
     * Builds a Calendar at the given epoch milliseconds, so each entry's time is fixed and
     * ordering does not depend on the clock.
     */
    private fun at(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    @Test
    fun recentSearchesRoundTripThroughRoomNewestFirstByType() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repository = SearchRepositoryImpl(
            SearchLocalDataSource(SearchRoomDatabase.getInstance(app).searchDao()),
            ListMapper(SearchEntityMapper()),
            SearchModelMapper(),
        )
        // Times 1000 and 2000 are PREACHES, 3000 is DOWNLOADS, and the second "louvor" at 4000 is
        // PREACHES again.
        repository.addSearch(SearchHistoryEntry("louvor", SearchType.PREACHES, at(1_000)))
        repository.addSearch(SearchHistoryEntry("fé", SearchType.PREACHES, at(2_000)))
        repository.addSearch(SearchHistoryEntry("apostila", SearchType.DOWNLOADS, at(3_000)))
        // the same query again only moves it to the top
        repository.addSearch(SearchHistoryEntry("louvor", SearchType.PREACHES, at(4_000)))

        // Trace: louvor (4000) then fé (2000). There is one louvor with its newer time, and
        // apostila is left out because its type differs.
        val preaches = repository.getSearchList(SearchType.PREACHES).awaitValue()
        assertEquals(listOf("louvor", "fé"), preaches.map { it.query })
        assertEquals(4_000L, preaches[0].lastUseTime.timeInMillis)

        // Clearing removes every type, so even the DOWNLOADS list comes back empty.
        repository.clearSearchHistory()
        assertEquals(emptyList<SearchHistoryEntry>(), repository.getSearchList(SearchType.DOWNLOADS).awaitValue())
    }
}
