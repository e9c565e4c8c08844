/*
 * Checks that EventListFilterViewModel keeps the filters it is given once the event categories
 * have loaded. A category filter survives only while categories can be loaded. Date and toggle
 * filters are kept even when the category load fails. The idleUntil helper idles the main looper
 * until the view model's state reaches the awaited status.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.os.Looper
import app.usecase.event.GetCategoryList
import br.com.velrerix.presentation.model.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.eventRepositoryModule

@RunWith(RobolectricTestRunner::class)
class EventListFilterViewModelTest {
    @get:Rule
    val backend = StubBackendRule(eventRepositoryModule)

    /**
     * Being a do-while loop, it idles the looper at least once even when the condition already
     * holds, and it gives up after 5000 ms.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
    }

    @Test
    fun theChosenFiltersComeBackForTheListWithTheirCategoriesPreselected() {
        val area = backend.area(EventsArea::class.java)
        area.addCategory("Jovens")
        val praise = area.addCategory("Louvor").get("id").asInt
        val viewModel = EventListFilterViewModel(GetCategoryList(backend.get()))
        // The filters are one category that exists on the backend, one explicit date and one
        // toggle. All three must come back equal, in the same order.
        val chosen = listOf(
            EventFilter(praise, "Louvor", EventFilterType.CATEGORY),
            EventFilter(null, "10/05/2030", EventFilterType.DATE),
            EventFilter(null, null, EventFilterType.FREE_TO_PARTICIPATE),
        )

        viewModel.applyEventFilters(chosen)
        idleUntil { viewModel.state.value?.status == Status.SUCCESS }
        assertEquals(chosen, viewModel.getSelectedFilters())

        // clearSelection empties the selection synchronously, so no wait comes before the check.
        viewModel.clearSelection()
        assertEquals(emptyList<EventFilter>(), viewModel.getSelectedFilters())
    }

    @Test
    fun withoutCategoriesOnlyTheDateAndToggleFiltersRemain() {
        // Closing the stub server makes the category request fail. The CATEGORY filter is then
        // dropped and only the TODAY filter remains.
        backend.server.close()
        val viewModel = EventListFilterViewModel(GetCategoryList(backend.get()))
        viewModel.applyEventFilters(listOf(EventFilter(5, "Louvor", EventFilterType.CATEGORY), EventFilter(null, null, EventFilterType.TODAY)))

        idleUntil { viewModel.state.value?.status == Status.ERROR }
        assertEquals(listOf(EventFilter(null, null, EventFilterType.TODAY)), viewModel.getSelectedFilters())
    }
}
