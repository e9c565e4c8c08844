/*
 * Checks that tapping a download in the list fragment opens the detail screen, with the objects
 * built through Koin as the screens build them. A Koin module declares the repository, the use
 * cases and both view models as factories, and StubBackendRule takes the module so the fragment
 * and the test resolve from GlobalContext. The test seeds one download and hosts
 * DownloadListFragment in a bare FragmentActivity. It searches, taps the single result and reads
 * the intent Robolectric recorded. It then asks Koin for the detail view model with that intent's
 * id and checks that it loads the seeded download.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.fragment.app.FragmentActivity
import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadFolderContentMapper
import app.download.mapping.DownloadFolderMapper
import app.download.mapping.DownloadMapper
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import app.search.SearchPageUseCase
import app.share3.ShareContentRequestMapper
import app.share3.ShareContentResponseMapper
import app.sharing.ShareUseCase
import app.usecase3.GetDownloadHomeUseCase
import app.usecase3.ViewDownloadUseCase
import app.usecase3.CountDownloadUseCase
import app.usecase3.ListDownloadCategoriesUseCase
import app.usecase3.SearchItemsUseCase
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.data.room.database.SearchRoomDatabase
import br.com.velrerix.presentation.di.DownloadDetailViewModelDefinition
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
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchLocalDataSource
import stubs.server.DownloadsArea
import testutil.StubBackendRule
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class DownloadDetailActivityTest {
    /**
     * Every definition is a factory, so each resolution builds new instances. The untyped get()
     * calls are resolved from whatever else Koin holds while the rule is active.
     */
    private val downloads = module {
        factory {
            val mapper = DownloadMapper(NullableListMapper(DownloadCategoryMapper()))
            DownloadRepositoryImpl(
                DownloadRemoteDataSourceImpl(get()), mapper, DownloadFolderMapper(), NullableMapper(DownloadCategoryMapper()),
                DownloadFolderContentMapper(mapper, DownloadFolderMapper()), Dispatchers.IO,
            )
        }
        // The use cases request DownloadRepositoryImpl by its concrete type, the type the first
        // factory declares. Asking for an interface instead would not match that definition.
        factory { ViewDownloadUseCase(get<DownloadRepositoryImpl>()) }
        factory { CountDownloadUseCase(get<DownloadRepositoryImpl>()) }
        factory { ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get()), ShareContentResponseMapper(), ShareContentRequestMapper())) }
        // This reuses DownloadDetailViewModelDefinition from the presentation DI package, so
        // parameters are unpacked the way that definition expects. The test below passes the id
        // first and the callback second.
        factory<DownloadDetailViewModel>(definition = DownloadDetailViewModelDefinition)
        // params.getOrNull() takes the DownloadListParams the fragment supplies, or null if none
        // was passed. The use cases share one repository.
        factory { params ->
            val repository = get<DownloadRepositoryImpl>()
            // get() here resolves the context the Room database is opened with.
            val searches = SearchRepositoryImpl(
                SearchLocalDataSource(SearchRoomDatabase.getInstance(get()).searchDao()), ListMapper(SearchEntityMapper()), SearchModelMapper())
            DownloadListViewModel(
                params.getOrNull(), SearchItemsUseCase(repository), CountDownloadUseCase(repository), ListDownloadCategoriesUseCase(repository),
                GetDownloadHomeUseCase(repository), SearchPageUseCase(searches),
            )
        }
    }

    @get:Rule
    val backend = StubBackendRule(downloads)

    @Test
    fun aDownloadTappedInTheListOpensItsDetail() {
        val id = backend.area(DownloadsArea::class.java).addDownload(0, "Boletim", "boletim.pdf")
        // A plain FragmentActivity, created and started, is enough to host the fragment. The test
        // needs no real screen layout.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val fragment = DownloadListFragment.newInstance(DownloadListParams(DownloadListType.SEARCH_LIST, DownloadListFrom.RECEIVE))
        // commitNow attaches the fragment synchronously, so its view model can be read straight
        // away on the next step.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.getDownloadListViewModel()
        // The search is driven through the fragment's own view model, so the item tapped below is
        // the one the fragment holds.
        list.fetchData("boletim")
        awaitUntil { list.downloadList.value?.items?.isNotEmpty() == true }

        // The item's tap (DownloadListModel.openDownload) hands the download to the list.
        fragment.onDownloadClicked(list.downloadList.value!!.items.single())

        // Robolectric records started intents instead of launching them. nextStartedActivity
        // returns the most recent one and removes it from the queue.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DownloadDetailActivity::class.java.name, opened.component!!.className)
        // The screen's view model, built as the screen asks Koin for it, with the id it was handed.
        val detail = GlobalContext.get().get<DownloadDetailViewModel> {
            // getIntExtra falls back to 0 if the extra is missing. The id assertion would then
            // fail, which shows the fragment did not pass the id.
            parametersOf(opened.getIntExtra(DownloadDetailActivity.DOWNLOAD_ID, 0), DownloadDetailCallback { true })
        }
        assertEquals(id, detail.downloadId)
        detail.downloadModel.observeForever {}
        awaitUntil { detail.downloadModel.value != null }
        assertEquals("Boletim", detail.downloadModel.value!!.title)
    }
}
