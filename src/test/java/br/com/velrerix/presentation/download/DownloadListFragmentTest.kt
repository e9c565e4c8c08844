/*
 * Tests the download list fragment alone in a bare FragmentActivity, with its view model wired by
 * hand. The module builds the whole chain: remote data source, mappers, the download repository on
 * Dispatchers.IO, the search repository over the Room database, and the use cases the view model
 * takes. The test starts a search through the view model, waits for the adapter to fill and checks
 * that clearList empties it.
 */
package br.com.velrerix.presentation.download

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadFolderContentMapper
import app.download.mapping.DownloadFolderMapper
import app.download.mapping.DownloadMapper
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import app.search.SearchPageUseCase
import app.usecase3.GetDownloadHomeUseCase
import app.usecase3.CountDownloadUseCase
import app.usecase3.ListDownloadCategoriesUseCase
import app.usecase3.SearchItemsUseCase
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.database.SearchRoomDatabase
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import kotlinx.coroutines.Dispatchers
import nomenclature.search.mapper.SearchEntityMapper
import nomenclature.search.mapper.SearchModelMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import search.SearchLocalDataSource
import stubs.server.DownloadsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * Only the hand-built module is given to the rule here, unlike the screen tests that load the
 * app's full module set.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadListFragmentTest {
    private val lists = module {
        // The view model's first argument is whatever parameter the fragment passes when it asks
        // for it, or null if none.
        viewModel { params ->
            val mapper = DownloadMapper(NullableListMapper(DownloadCategoryMapper()))
            val repository = DownloadRepositoryImpl(
                DownloadRemoteDataSourceImpl(get()), mapper, DownloadFolderMapper(), NullableMapper(DownloadCategoryMapper()),
                DownloadFolderContentMapper(mapper, DownloadFolderMapper()), Dispatchers.IO,
            )
            // The search history comes from the Room database opened with the context resolved by
            // get().
            val searches = SearchRepositoryImpl(
                SearchLocalDataSource(SearchRoomDatabase.getInstance(get()).searchDao()), ListMapper(SearchEntityMapper()), SearchModelMapper())
            DownloadListViewModel(
                params.getOrNull(), SearchItemsUseCase(repository), CountDownloadUseCase(repository), ListDownloadCategoriesUseCase(repository),
                GetDownloadHomeUseCase(repository), SearchPageUseCase(searches),
            )
        }
    }

    @get:Rule
    val backend = StubBackendRule(lists)

    @Test
    fun theSearchListShowsWhatTheSearchFinds() {
        val area = backend.area(DownloadsArea::class.java)
        area.addDownload(0, "Boletim", "boletim.pdf")
        area.addDownload(0, "Boletim de sermões", "sermao.pdf")
        area.addDownload(0, "Apostila", "apostila.pdf")
        // Created and started only; the fragment added below gets its view without the activity
        // being resumed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val fragment = DownloadListFragment.newInstance(DownloadListParams(DownloadListType.SEARCH_LIST, DownloadListFrom.RECEIVE))
        // commitNow runs the transaction at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<PowerfulRecyclerView>(R.id.event_list_recycler_view)!!
        assertEquals(activity.getString(R.string.download_list_title), fragment.requireView().findViewById<TextView>(R.id.download_list_title)!!.text)

        // Of the three seeded titles, Boletim and Boletim de sermões contain boletim and Apostila
        // does not, so the list is expected to reach two rows.
        fragment.getDownloadListViewModel().fetchData("boletim")
        awaitUntil { list.recyclerView.adapter?.itemCount == 2 }

        // Checked without waiting: clearing must empty the adapter at once.
        fragment.clearList()
        assertEquals(0, list.recyclerView.adapter!!.itemCount)
    }
}
