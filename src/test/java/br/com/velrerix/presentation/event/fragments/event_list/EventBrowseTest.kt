/*
 * Checks the event list and highlighted view models against the stub backend. A local
 * LiveData.awaitUntil drains the Robolectric main looper between polls. Each test seeds the
 * EventsArea, calls fetchData, waits for a status and then checks the order, an error message or
 * the navigation. The highlighted test also changes a stored event and retries, to show that a
 * reload reads the backend again.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import android.os.Looper
import androidx.lifecycle.LiveData
import app.event.model.Event
import app.paging.PagedList
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.model.Status
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.eventRepositoryModule

@RunWith(RobolectricTestRunner::class)
class EventBrowseTest {
    @get:Rule
    val backend = StubBackendRule(eventRepositoryModule)

    private val area get() = backend.area(EventsArea::class.java)

    /**
     * Polls for up to 5000 ms. Each round idles the main looper so posted LiveData values arrive,
     * then sleeps 10 ms. value!! throws if nothing was ever set. A value that exists but does not
     * meet the condition is still returned, and the caller's assertion then fails.
     */
    private fun <T> LiveData<T>.awaitUntil(done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 5_000
        // value?.let(done) gives null while value is null, and comparing it with true keeps that
        // case looping.
        while (value?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun theNextEventsComeSoonestFirstAndOpenTheirDetail() {
        // The events are seeded out of order, and one is in the past. With NEXT_EVENTS the result
        // must be the two future events, sorted by start.
        area.addEvent("Retiro", "2030-06-01T08:00:00", "2030-06-02T18:00:00")
        val youth = area.addEvent("Culto de jovens", "2030-05-10T19:00:00", "2030-05-10T22:00:00")
        area.addEvent("Encontro passado", "2020-01-01T19:00:00", "2020-01-01T22:00:00")
        val viewModel = EventListFragmentViewModel(EventListType.NEXT_EVENTS, ListEventUseCase(backend.get()))

        viewModel.fetchData(emptyList())
        val first = viewModel.state.awaitUntil { it.status == Status.SUCCESS }.data as PagedList<*>
        // NEXT_EVENTS asks only for events that have not ended yet, soonest first.
        assertEquals(listOf("Culto de jovens", "Retiro"), first.items.map { (it as Event).name })

        viewModel.onEventClick(first.items[0] as Event)
        // No wait is needed here because onEventClick sets navigation before it returns.
        assertEquals(EventListFragmentNavigationOptions.EVENT_DETAIL, viewModel.navigation.value!!.options)
        assertEquals(youth.get("id").asInt, (viewModel.navigation.value!!.data as Event).id)
    }

    @Test
    fun twoDateFiltersEndInAnError() {
        val viewModel = EventListFragmentViewModel(EventListType.ALL_EVENTS, ListEventUseCase(backend.get()))

        // TODAY and THIS_WEEK are both date filters. Combining them must set an ERROR carrying
        // that exact message, not a result.
        viewModel.fetchData(listOf(EventFilter(null, null, EventFilterType.TODAY), EventFilter(null, null, EventFilterType.THIS_WEEK)))
        assertEquals("Mais de um filtro de data selecionado.", viewModel.state.awaitUntil { it.status == Status.ERROR }.error!!.message)
    }

    @Test
    fun theHighlightedSectionShowsTheHighlightedEventsAndOpensTheList() {
        area.addEvent("Culto de jovens", "2030-05-10T19:00:00", "2030-05-10T22:00:00")
        val conference = area.addEvent("Conferência", "2030-05-11T19:00:00", "2030-05-11T22:00:00")
        conference.addProperty("is_highlighted", true)
        val viewModel = EventHighlightedViewModel(ListEventUseCase(backend.get()))

        viewModel.fetchData()
        // Only the event with is_highlighted set to true comes back, so the id list holds just the
        // conference.
        assertEquals(listOf(conference.get("id").asInt), viewModel.items.awaitUntil { it.isNotEmpty() }.map { it.id })
        assertEquals(Status.SUCCESS, viewModel.state.awaitUntil { it.status != Status.LOADING }.status)

        viewModel.onContainerClick()
        assertEquals(EventHighlightedFragmentNavigationOptions.EVENT_LIST, viewModel.navigation.value!!.options)

        // The highlight is cleared on the stored JSON, so onRetryClick reloads and finds nothing,
        // which gives EMPTY_RESPONSE.
        conference.addProperty("is_highlighted", false)
        viewModel.onRetryClick()
        assertEquals(Status.EMPTY_RESPONSE, viewModel.state.awaitUntil { it.status == Status.EMPTY_RESPONSE }.status)
    }
}
