/*
 * Opens the downloads search the way a user does, through the home's search menu action, and
 * drives it by its SearchView. A submitted query lists matching files, a query left for 3 seconds
 * comes back as a recent search when the screen reopens, the clear action empties that history,
 * and empty or failed searches show their messages. Files are seeded in the downloads stub and one
 * history entry straight in the app's Room database.
 */
package br.com.velrerix.presentation.download

import android.view.View
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.server.DownloadsArea
import testutil.StubBackendRule
import testutil.all
import testutil.tapText
import testutil.shownWithText
import app.mapper.ListMapper
import app.searchhistory.SearchHistoryEntry
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.database.SearchRoomDatabase
import br.com.velrerix.domain.model.search.SearchType
import kotlinx.coroutines.runBlocking
import nomenclature.search.mapper.SearchEntityMapper
import nomenclature.search.mapper.SearchModelMapper
import search.SearchLocalDataSource
import java.util.Calendar
import testutil.awaitUntil

/** The downloads search, opened from the home's search action: typed text finds files. */
@RunWith(RobolectricTestRunner::class)
class DownloadSearchScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * First shown view whose text contains the given text, ignoring case; null if none.
     */
    private fun View.shown(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    /**
     * Depth-first: the view itself if it is a SearchView, else the first match among its children
     * in order; null for a leaf that is not one.
     */
    private fun View.searchView(): SearchView? = this as? SearchView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).searchView() } }

    /**
     * Each call opens a fresh home and takes the search screen from the intent its menu click
     * recorded.
     */
    private fun openSearch(): DownloadSearchActivity {
        val home = Robolectric.buildActivity(DownloadHomeActivity::class.java).setup().visible().get()
        shadowOf(home).clickMenuItem(R.id.action_search)
        return Robolectric.buildActivity(DownloadSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
    }

    @Test
    fun typedTextFindsFiles() {
        val area = backend.area(DownloadsArea::class.java)
        area.addDownload(0, "Boletim", "boletim.pdf")
        area.addDownload(0, "Apostila", "apostila.pdf")

        val search = openSearch()
        val screen = search.window.decorView
        // The SearchView may appear after setup, so it is awaited before the query is set.
        awaitUntil { screen.searchView() != null }
        // True submits the query, not only types it.
        screen.searchView()!!.setQuery("bolet", true)
        awaitUntil { screen.shown("Boletim") != null }
        // bolet is in Boletim, not in Apostila.
        assertNull(screen.shown("Apostila"))
    }

    @Test
    fun aSearchIsOfferedAgainWhenTheSearchIsReopenedAndATapRunsIt() {
        val area = backend.area(DownloadsArea::class.java)
        area.addDownload(0, "Boletim", "boletim.pdf")
        area.addDownload(0, "Apostila", "apostila.pdf")

        val first = openSearch()
        awaitUntil { first.window.decorView.searchView() != null }
        first.window.decorView.searchView()!!.setQuery("bolet", true)
        awaitUntil { first.window.decorView.shown("Boletim") != null }
        // The screen keeps a query once it has stood unchanged for 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The first search screen is finished before reopening, so the query must outlive it.
        first.finish()

        val again = openSearch()
        val screen = again.window.decorView
        // Exact text match, unlike shown, so only the recent entry itself counts, not a file title
        // containing bolet.
        fun recent() = screen.all().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == "bolet" }
        awaitUntil { recent() != null }
        // Reopening shows only the recent entry; no results until it is tapped.
        assertNull(screen.shown("Boletim"))
        again.tapText("bolet")
        awaitUntil { screen.shown("Boletim") != null }
        assertNull(screen.shown("Apostila"))
        // Tapping the entry also puts it back in the SearchView.
        assertEquals("bolet", screen.searchView()!!.query.toString())
    }

    @Test
    fun clearingTheHistoryTakesTheRecentSearchesAway() {
        // The same repository chain the app builds over the application's Room database, used here
        // to seed one downloads search before the screen opens.
        val searches = SearchRepositoryImpl(
            SearchLocalDataSource(SearchRoomDatabase.getInstance(backend.app).searchDao()), ListMapper(SearchEntityMapper()), SearchModelMapper())
        // runBlocking so the entry is stored before the screen reads its history.
        runBlocking { searches.addSearch(SearchHistoryEntry("apostila", SearchType.DOWNLOADS, Calendar.getInstance())) }

        val search = openSearch()
        awaitUntil { search.shownWithText("apostila").isNotEmpty() }
        search.tapText(search.getString(R.string.search_recent_clear))
        awaitUntil { search.shownWithText("apostila").isEmpty() }
    }

    @Test
    fun aSearchThatFindsNothingSaysSo() {
        backend.area(DownloadsArea::class.java).addDownload(0, "Boletim", "boletim.pdf")

        val search = openSearch()
        val screen = search.window.decorView
        awaitUntil { screen.searchView() != null }
        // No seeded title contains hinário, so the empty message is expected and Boletim stays
        // hidden.
        screen.searchView()!!.setQuery("hinário", true)
        awaitUntil { screen.shown(search.getString(R.string.download_empty_text)) != null }
        assertNull(screen.shown("Boletim"))
    }

    @Test
    fun aSearchTheServerCannotAnswerShowsTheError() {
        val search = openSearch()
        val screen = search.window.decorView
        awaitUntil { screen.searchView() != null }
        // Closed only once the SearchView is ready, so opening the screen is not affected and the
        // search request is the one that fails.
        backend.server.close()
        screen.searchView()!!.setQuery("boletim", true)
        awaitUntil { screen.shown(search.getString(R.string.event_error_text)) != null }
    }
}
