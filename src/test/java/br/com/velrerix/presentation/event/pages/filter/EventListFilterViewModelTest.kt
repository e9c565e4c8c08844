package br.com.velrerix.presentation.event.pages.filter

import android.os.Looper
import app.event.model.EventCategory
import app.usecase.event.GetCategoryList
import br.com.velrerix.presentation.model.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.EventTestRepository

@RunWith(RobolectricTestRunner::class)
class EventListFilterViewModelTest {
    private val repository = EventTestRepository().apply {
        categories += EventCategory(4, "/api/v2/event_category/4/", "Jovens", "", "#3F51B5", false)
        categories += EventCategory(5, "/api/v2/event_category/5/", "Louvor", "", "#3F51B5", false)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
    }

    @Test
    fun theChosenFiltersComeBackForTheListWithTheirCategoriesPreselected() {
        val viewModel = EventListFilterViewModel(GetCategoryList(repository))
        val chosen = listOf(
            EventFilter(5, "Louvor", EventFilterType.CATEGORY),
            EventFilter(null, "10/05/2030", EventFilterType.DATE),
            EventFilter(null, null, EventFilterType.FREE_TO_PARTICIPATE),
        )

        viewModel.applyEventFilters(chosen)
        idleUntil { viewModel.state.value?.status == Status.SUCCESS }
        assertEquals(chosen, viewModel.getSelectedFilters())

        viewModel.clearSelection()
        assertEquals(emptyList<EventFilter>(), viewModel.getSelectedFilters())
    }

    @Test
    fun withoutCategoriesOnlyTheDateAndToggleFiltersRemain() {
        repository.failing = true
        val viewModel = EventListFilterViewModel(GetCategoryList(repository))
        viewModel.applyEventFilters(listOf(EventFilter(5, "Louvor", EventFilterType.CATEGORY), EventFilter(null, null, EventFilterType.TODAY)))

        idleUntil { viewModel.state.value?.status == Status.ERROR }
        assertEquals(listOf(EventFilter(null, null, EventFilterType.TODAY)), viewModel.getSelectedFilters())
    }
}
