/*
 * Checks the preaches filter view model: it lists the church's categories next to fixed type
 * filters, saves the chosen ones through the repository for the search, marks them again when
 * reopened, and clears them. Koin supplies only the repository and its dependencies; each view
 * model is built from three use cases sharing that repository. The saved choices outlive one view
 * model, so a second instance sees what the first saved.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.DallatixRepository
import app.filter.FilterItem
import app.usecase2.GetDallatixFilterListUseCase
import app.usecase2.ListDallatixCategoriesUseCase
import app.usecase2.SaveFiltersUseCase
import br.com.velrerix.data.di.DallatixRepositoryDefinition
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.presentation.model.Status
import dallatix.DallatixCategoryResponseMapper
import dallatix.DallatixPlayDataSource
import dallatix.DallatixResponseToEntityMapper
import dallatix.DallatixSeriesResponseMapper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.PreachesArea
import testutil.StubBackendRule

/** The preaches' filter screen: the church's categories and the fixed filters, saved for the search. */
@RunWith(RobolectricTestRunner::class)
class DallatixSeriesFilterTest {
    @get:Rule
    val backend = StubBackendRule(module {
        single { DallatixSeriesResponseMapper() }
        single { DallatixResponseToEntityMapper() }
        single { DallatixCategoryResponseMapper() }
        single { DallatixPlayDataSource() }
        single<DallatixRepository>(definition = DallatixRepositoryDefinition)
    })

    private val repository get() = backend.get<DallatixRepository>()

    /**
     * All three use cases share the same repository, so saves and reads meet in one store.
     */
    private fun viewModel() = DallatixSeriesFilterViewModel(
        ListDallatixCategoriesUseCase(repository), GetDallatixFilterListUseCase(repository), SaveFiltersUseCase(repository)
    )

    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        // The same await as in PreachesTest: observe forever to keep the LiveData active, then
        // poll for up to five seconds.
        observeForever { }
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            if (done(value)) return value
            Thread.sleep(10)
        }
        error("no such value, last $value")
    }

    /**
     * The result's data is untyped, so the category models are cast after a SUCCESS result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun categories(viewModel: DallatixSeriesFilterViewModel) =
        viewModel.result.await { it?.status == Status.SUCCESS }!!.data as List<DallatixCategoryFilterModel>

    @Test
    fun chosenFiltersAreSavedForTheSearchShownAgainAndCleared() {
        backend.area(PreachesArea::class.java).addCategory("Fé")
        backend.area(PreachesArea::class.java).addCategory("Família")
        val filter = viewModel()
        val shown = categories(filter)
        // Categories keep the server's order: index 1 is "Família".
        assertEquals(listOf("Fé", "Família"), shown.map { (it.entity.value as DallatixCategory).title })

        shown[1].select()
        filter.typeFilters.first { it.filterType == FilterType.VIDEO }.select()
        // Saves one category choice ("Família") and one type choice (VIDEO).
        filter.saveSelectedFilters()

        val saved = GetDallatixFilterListUseCase(repository).fetchItems().filterIsInstance<FilterItem>()
        // Compared as sets, so the order of the saved items does not matter.
        assertEquals(setOf(FilterType.VIDEO, shown[1].filterType), saved.map { it.type }.toSet())

        // Opened again, the screen shows the saved choices selected.
        val again = viewModel().apply { selectFilters() }
        // Only the saved "Família" comes back selected.
        assertEquals(listOf(false, true), categories(again).map { it.selected.value })
        assertEquals(true, again.typeFilters.first { it.filterType == FilterType.VIDEO }.selected.value)

        again.clearFilters()
        // Clearing removes the saved items as well as the marks.
        assertTrue(GetDallatixFilterListUseCase(repository).fetchItems().isEmpty())
        assertTrue(again.typeFilters.none { it.selected.value == true })
    }

    @Test
    fun noCategoriesShowTheEmptyStateAndAnUnreachableServerTheError() {
        val filter = viewModel()
        // No categories are seeded, so the first load reports EMPTY_RESPONSE.
        assertEquals(Status.EMPTY_RESPONSE, filter.result.await { it?.status == Status.EMPTY_RESPONSE }!!.status)

        backend.server.close()
        // Retrying after the server is closed turns the same view model's result into ERROR.
        filter.onRetryClick()
        assertEquals(Status.ERROR, filter.result.await { it?.status == Status.ERROR }!!.status)
    }
}
