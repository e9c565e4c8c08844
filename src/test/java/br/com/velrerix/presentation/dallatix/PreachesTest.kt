/*
 * Checks the preach view models directly, without screens: the home's categories, series lists by
 * category, recency and search, a preach's detail, and a series detail with its preaches. Koin
 * supplies only the mappers, the play data source and the repository. Each test builds its view
 * models by hand from use cases over that one repository, which talks to the stub server seeded
 * through PreachesArea. Results are read from LiveData with the local await helper, which steps
 * the main looper until a condition holds.
 */
package br.com.velrerix.presentation.dallatix

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.api.DallatixRepository
import app.api.ShareRepository
import app.sharing.ShareUseCase
import app.filter.FilterItem
import app.usecase2.ListDallatixSeriesUseCase
import app.usecase2.ListDallatixCategoriesUseCase
import app.usecase2.ViewDallatixUseCase
import app.usecase2.UpdateDallatixPlayUseCase
import app.usecase2.ViewDallatixSeriesUseCase
import app.usecase2.ListRelatedPreachesUseCase
import app.usecase2.ListPreachesUseCase
import br.com.velrerix.data.di.DallatixRepositoryDefinition
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListType
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailPagerAdapterConfiguration
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.OnErrorView
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.DallatixSeriesDetailViewModel
import br.com.velrerix.presentation.model.Status
import dallatix.DallatixCategoryResponseMapper
import dallatix.DallatixPlayDataSource
import dallatix.DallatixResponseToEntityMapper
import dallatix.DallatixSeriesResponseMapper
import groups.PreachSeriesFavorites
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.PreachesArea
import testutil.StubBackendRule

/** Preaches: the home's categories and series lists, the search, and a preach's detail. */
@RunWith(RobolectricTestRunner::class)
class PreachesTest {
    @get:Rule
    val backend = StubBackendRule(module {
        single { DallatixSeriesResponseMapper() }
        single { DallatixResponseToEntityMapper() }
        single { DallatixCategoryResponseMapper() }
        single { DallatixPlayDataSource() }
        single<DallatixRepository>(definition = DallatixRepositoryDefinition)
    })

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Read through the rule on each access, so they use that test's backend.
     */
    private val area get() = backend.area(PreachesArea::class.java)
    private val repository get() = backend.get<DallatixRepository>()

    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        // An empty permanent observer keeps the LiveData active, since LiveData does not deliver
        // values while it has no active observer.
        observeForever { }
        // Waits for up to five seconds of wall time, stepping the main looper 10 ms at a time,
        // then sleeping 10 ms so background work can finish.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            if (done(value)) return value
            Thread.sleep(10)
        }
        // On timeout the test fails and the message includes the last value seen.
        error("no such value, last $value")
    }

    private fun seriesList(type: DallatixSeriesListType, category: br.com.velrerix.domain.model.dallatix.DallatixCategory? = null) =
        DallatixSeriesListViewModel(
            DallatixSeriesListParams(type, category), ListDallatixSeriesUseCase(repository),
            PreachSeriesFavorites { _, _, _ -> emptyFlow<Any>() }, app
        )

    private fun titles(viewModel: DallatixSeriesListViewModel) =
        viewModel.dallatixSeriesList.await { it != null }!!.items.map { it.title.orEmpty() }

    @Test
    fun homeListsCategoriesAndTheSeriesOfEach() {
        val faith = area.addCategory("Fé")
        val family = area.addCategory("Família")
        val prayer = area.addSeries("Vida de oração", "Pr. João", false, false, LocalDate.of(2024, 3, 1), faith)
        val home = area.addSeries("Lar", "Pra. Ana", false, false, LocalDate.of(2024, 2, 1), family)
        area.addPreach(prayer, "Orar sempre", "Pr. João", "http://127.0.0.1/a.mp3", null, null, false)
        area.addPreach(home, "Casa na rocha", "Pra. Ana", "http://127.0.0.1/b.mp3", null, null, false)
        val homeViewModel = DallatixHomeViewModel(object : OnErrorView {
            override fun bindFragmentLoading(fragment: Any) {}
            override fun onRetryClick() {}
        }, ListDallatixCategoriesUseCase(repository), app)

        val categories = homeViewModel.getCategoryList().await { it != null }!!.items
        // Categories come back in the order they were added.
        assertEquals(listOf("Fé", "Família"), categories.map { it.title })

        // categories[1] is "Família", whose only series is "Lar".
        assertEquals(listOf("Lar"), titles(seriesList(DallatixSeriesListType.CATEGORY, categories[1])))
        // Sorted because the test checks which series are listed, not their order.
        assertEquals(listOf("Lar", "Vida de oração"), titles(seriesList(DallatixSeriesListType.RECENT_ADDED)).sorted())
    }

    @Test
    fun searchFindsSeriesByTextAndFilterAndClearsWithNeither() {
        val prayer = area.addSeries("Vida de oração", "Pr. João", false, false, LocalDate.of(2024, 3, 1))
        val video = area.addSeries("Oração em família", "Pra. Ana", false, false, LocalDate.of(2024, 2, 1))
        area.addPreach(prayer, "Orar sempre", "Pr. João", "http://127.0.0.1/a.mp3", null, null, false)
        area.addPreach(video, "Culto no lar", "Pra. Ana", null, "http://127.0.0.1/v.mp4", null, false)
        val search = seriesList(DallatixSeriesListType.SEARCH)

        search.loadDallatixSeries(search = "oração")
        // The search "oração" matches both series, since both titles contain the word.
        assertEquals(listOf("Oração em família", "Vida de oração"), titles(search).sorted())

        // The VIDEO filter keeps only "Oração em família", the one series with a preach that has a
        // video URL.
        search.loadDallatixSeries(search = "oração", filters = listOf(FilterItem(FilterType.VIDEO, null)))
        // Waits for exactly one item, because the earlier two-item result is still held in the
        // LiveData.
        search.dallatixListResultLiveData.await { it?.data?.items?.size == 1 }
        assertEquals(listOf("Oração em família"), titles(search))

        search.loadDallatixSeries(search = "")
        // Clearing the search yields EMPTY_RESPONSE rather than the full list.
        assertEquals(Status.EMPTY_RESPONSE, search.dallatixListResultLiveData.await { it?.status != Status.SUCCESS }!!.status)
    }

    @Test
    fun preachDetailShowsItsTabsAndAnUnknownPreachFails() {
        val series = area.addSeries("Vida de oração", "Pr. João", false, false, LocalDate.of(2024, 3, 1))
        // This preach has audio, video and text, so the detail gets every tab.
        val preach = area.addPreach(series, "Orar sempre", "Pr. João", "http://127.0.0.1/a.mp3", "http://127.0.0.1/v.mp4", "Texto", false)
        // The share repository throws if called, so any share during these checks fails the test.
        fun detail(id: Int) = DallatixDetailViewModel(id, ViewDallatixUseCase(repository), UpdateDallatixPlayUseCase(repository), ShareUseCase(ShareRepository { error("not shared here") }), app)

        val model = detail(preach).dallatixDetailModel.await { it != null }!!
        assertEquals("Orar sempre", model.title)
        assertTrue(DallatixDetailPagerAdapterConfiguration.TEXT in model.configurations)
        // No play has been recorded for this preach, so it has no audio progress.
        assertNull(model.getMediaProgress(DallatixPlayMedia.AUDIO))

        // 999 is not a seeded preach id, so the detail load ends in ERROR.
        assertEquals(Status.ERROR, detail(999).dallatixResult.await { it?.status == Status.ERROR }!!.status)
    }

    @Test
    fun seriesDetailListsItsOwnPreachesAndTheHighlightedListOnlyHighlightedOnes() {
        val prayer = area.addSeries("Vida de oração", "Pr. João", false, false, LocalDate.of(2024, 3, 1))
        val home = area.addSeries("Lar", "Pra. Ana", false, false, LocalDate.of(2024, 2, 1))
        // Only "Orar sempre" is flagged as highlighted.
        area.addPreach(prayer, "Orar sempre", "Pr. João", "http://127.0.0.1/a.mp3", null, null, true)
        area.addPreach(prayer, "Jejum", "Pr. João", "http://127.0.0.1/b.mp3", null, null, false)
        area.addPreach(home, "Casa na rocha", "Pra. Ana", "http://127.0.0.1/c.mp3", null, null, false)
        fun series(id: Int) = DallatixSeriesDetailViewModel(id, ViewDallatixSeriesUseCase(repository), ShareUseCase(ShareRepository { error("not shared here") }))

        assertEquals("Vida de oração", series(prayer).dallatixDetailModel.await { it != null }!!.getTitle())
        val preaches = DallatixListViewModel(
            DallatixListParams(DallatixListType.PREACHES_INSIDE_SERIES, seriesId = prayer),
            ListRelatedPreachesUseCase(repository), ListPreachesUseCase(repository), app
        ).apply { onRetryClick() }
        // Lists only the two preaches of "Vida de oração", not "Casa na rocha" from the other
        // series.
        assertEquals(listOf("Jejum", "Orar sempre"), preaches.dallatixList.await { it != null }!!.items.map { it.title.orEmpty() }.sorted())

        val highlighted = DallatixSeriesHighlightedListViewModel(ListPreachesUseCase(repository), app)
        // The highlighted list takes every series into account, yet holds only the one flagged
        // preach.
        assertEquals(listOf("Orar sempre"), highlighted.dallatixList.await { it != null }!!.items.map { it.title })

        // An unknown series id ends in ERROR.
        assertEquals(Status.ERROR, series(999).dallatixSeries.await { it?.status == Status.ERROR }!!.status)
    }
}
