/*
 * Runs the download view models under Robolectric against a stub backend, wiring each one by hand
 * to a real download repository whose remote data source calls that backend. Each test seeds the
 * backend's DownloadsArea with folders, downloads, plans or categories. It then calls the view
 * model's public actions and polls its LiveData with awaitUntil until the awaited status or value
 * appears. Finally it checks the mapped titles, or the per-download counter the area keeps. JUnit
 * builds a new class instance for each test, so each test gets its own StubBackendRule.
 */
package br.com.velrerix.presentation.download

import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadFolderContentMapper
import app.download.mapping.DownloadFolderMapper
import app.download.mapping.DownloadMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import app.share3.ShareContentRequestMapper
import app.share3.ShareContentResponseMapper
import app.sharing.ShareUseCase
import app.usecase3.GetDownloadHomeUseCase
import app.usecase3.ViewDownloadUseCase
import app.usecase3.CountDownloadUseCase
import app.usecase3.ListDownloadCategoriesUseCase
import app.usecase3.SearchItemsUseCase
import app.mapper.ListMapper
import app.search.SearchPageUseCase
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.database.SearchRoomDatabase
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import nomenclature.search.mapper.SearchEntityMapper
import nomenclature.search.mapper.SearchModelMapper
import search.SearchLocalDataSource
import testutil.awaitValue
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailCallback
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.DownloadsArea
import testutil.StubBackendRule
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class DownloadViewModelsTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * This is a getter, not a stored value, so the area is looked up on the rule each time it is
     * used, while the rule is active.
     */
    private val area get() = backend.area(DownloadsArea::class.java)

    /**
     * Builds a fresh repository on each call. One DownloadMapper instance serves both plain
     * downloads and the folder content mapper, so a file maps the same way in either place.
     * Dispatchers.IO delivers results off the main thread, which is why every assertion waits with
     * awaitUntil instead of reading the value at once.
     */
    private fun repository(): DownloadRepositoryImpl {
        val downloadMapper = DownloadMapper(NullableListMapper(DownloadCategoryMapper()))
        return DownloadRepositoryImpl(
            DownloadRemoteDataSourceImpl(backend.get()),
            downloadMapper,
            DownloadFolderMapper(),
            NullableMapper(DownloadCategoryMapper()),
            DownloadFolderContentMapper(downloadMapper, DownloadFolderMapper()),
            Dispatchers.IO,
        )
    }

    @Test
    fun theHomeShowsTheRootFoldersAndFiles() {
        area.addFolder(0, "Estudos")
        area.addDownload(0, "Boletim", "boletim.pdf")

        val home = DownloadHomeViewModel(GetDownloadHomeUseCase(repository()))
        // With a null argument the home is expected to return exactly the seeded entries: one
        // folder and one file, which the two assertions check by title.
        home.fetchData(null)

        awaitUntil { home.state.value?.status == Status.SUCCESS }
        assertEquals(listOf("Estudos"), home.state.value!!.data!!.folderList.map { it.title })
        assertEquals(listOf("Boletim"), home.state.value!!.data!!.downloadList.map { it.title })
    }

    @Test
    fun theDetailLoadsTheFileAndDownloadingItIsCounted() {
        // addDownload returns the id the backend assigned; the id is passed to the detail view
        // model and to timesDownloaded.
        val id = area.addDownload(0, "Boletim", "boletim.pdf")
        val share = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(backend.get()), ShareContentResponseMapper(), ShareContentRequestMapper()))

        // DownloadDetailCallback is given as a lambda that returns true in every case. The three
        // use cases each get their own repository instance.
        val detail = DownloadDetailViewModel(id, DownloadDetailCallback { true }, ViewDownloadUseCase(repository()), CountDownloadUseCase(repository()), share)
        // The empty observer keeps downloadModel active, so the load can run and the awaitUntil
        // below can see its value.
        detail.downloadModel.observeForever {}
        awaitUntil { detail.downloadModel.value != null }
        assertEquals("Boletim", detail.downloadModel.value!!.title)

        // Counting goes through CountDownloadUseCase to the backend. The area's counter for this
        // id must then read exactly 1, which shows a single request reached the server.
        detail.countDownload()
        awaitUntil { detail.count.value?.status == Status.SUCCESS }
        assertEquals(1, area.timesDownloaded(id))
    }

    @Test
    fun aPlanLimitedFileIsDownloadedWithAHeldPlanAndRefusedPastItsLimit() {
        // The test ties the download to one plan and grants that plan before any view model is
        // built, so the first count request can succeed.
        val id = area.addDownload(0, "Curso", "curso.pdf")
        val plan = area.addPlan("Plano anual", 1)
        area.limitToPlans(id, plan)
        area.grantPlan(plan)
        val limit = DownloadLimitViewModel(CountDownloadUseCase(repository()))
        val asked = DownloadDetailViewModel(id, DownloadDetailCallback { true }, ViewDownloadUseCase(repository()), CountDownloadUseCase(repository()),
            ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(backend.get()), ShareContentResponseMapper(), ShareContentRequestMapper())))
        // The detail view model counts first, and its successful result is handed to the limit
        // view model. setDownload therefore needs count to be SUCCESS before data!! is read.
        asked.countDownload()
        awaitUntil { asked.count.value?.status == Status.SUCCESS }

        limit.setDownload(asked.count.value!!.data!!)
        limit.selectPlan(plan)
        // This first count with the chosen plan succeeds. The counter stays at 1, matching the
        // single count seen by the area.
        limit.countDownload()
        awaitUntil { limit.state.value?.status == Status.SUCCESS }
        assertEquals(1, area.timesDownloaded(id))

        // A second count with the same plan must end in ERROR, and the counter must stay at 1, so
        // a refused request records nothing on the backend.
        limit.countDownload()
        awaitUntil { limit.state.value?.status == Status.ERROR }
        assertEquals(1, area.timesDownloaded(id))
    }

    @Test
    fun theSearchListFindsDownloadsByTextAndCategoryAndSavesTheSearch() {
        // addCategory returns the category id. The Int is turned into a Long when passed to
        // fetchData.
        val sermons = area.addCategory("Sermões")
        area.addDownload(0, "Boletim", "boletim.pdf")
        area.addDownload(0, "Boletim de sermões", "sermao.pdf", sermons)
        area.addDownload(0, "Apostila", "apostila.pdf")
        // The search history uses the real Room database obtained from backend.app, so saveSearch
        // can be checked by reading the stored rows back.
        val searches = SearchRepositoryImpl(
            SearchLocalDataSource(SearchRoomDatabase.getInstance(backend.app).searchDao()), ListMapper(SearchEntityMapper()), SearchModelMapper())
        val repository = repository()
        // One repository instance is shared by the four download use cases here, unlike the other
        // tests, which build one per use case.
        val list = DownloadListViewModel(
            DownloadListParams(DownloadListType.SEARCH_LIST, DownloadListFrom.GET, true),
            SearchItemsUseCase(repository), CountDownloadUseCase(repository), ListDownloadCategoriesUseCase(repository),
            GetDownloadHomeUseCase(repository), SearchPageUseCase(searches),
        )
        // Both LiveData fields are observed so that they are computed. The first await needs both
        // to be non-null.
        list.downloadList.observeForever {}
        list.categoryList.observeForever {}

        // Without a query the search list shows an empty result and asks nothing.
        awaitUntil { list.categoryList.value != null && list.downloadList.value != null }
        assertEquals(listOf("Sermões"), list.categoryList.value!!.items.map { it.title })
        assertEquals(0, list.downloadList.value!!.items.size)

        // "boletim" matches the two titles that contain "Boletim", so the match ignores case;
        // "Apostila" is left out, which gives 2 items.
        list.fetchData("boletim")
        awaitUntil { list.downloadList.value?.items?.size == 2 }
        // Adding the category id narrows the same query to the one download seeded with that
        // category.
        list.fetchData("boletim", sermons.toLong())
        awaitUntil { list.downloadList.value?.items?.map { it.title } == listOf("Boletim de sermões") }

        // A query that matches no title sets downloadListState to EMPTY_RESPONSE rather than a
        // SUCCESS with no items.
        list.fetchData("hinário")
        awaitUntil { list.downloadListState.value?.status == Status.EMPTY_RESPONSE }

        list.saveSearch("boletim")
        // saveSearch writes the query under SearchType.DOWNLOADS. awaitValue reads the
        // repository's LiveData, and the loop retries until the stored list is exactly
        // ["boletim"].
        awaitUntil { searches.getSearchList(SearchType.DOWNLOADS).awaitValue().map { it.query } == listOf("boletim") }
    }
}
