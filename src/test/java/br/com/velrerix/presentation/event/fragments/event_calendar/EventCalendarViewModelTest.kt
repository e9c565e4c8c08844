/*
 * Checks that the calendar view model lists only the agenda events in its time window, and that
 * tapping one emits a navigation to its detail. Four events are seeded relative to today: one
 * tomorrow, one with agenda_enabled set to false, one 400 days back and one 1200 days ahead. Only
 * the first may appear. The view model's ProcessState is polled until Processed, its PagedList is
 * unpacked, and then the click is checked through the navigation LiveData.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import app.event.model.Event
import app.paging.PagedList
import app.resources.ProcessState
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.eventRepositoryModule
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class EventCalendarViewModelTest {
    @get:Rule
    val backend = StubBackendRule(eventRepositoryModule)

    private val area get() = backend.area(EventsArea::class.java)

    /**
     * Returns an ISO yyyy-MM-dd date n days from today. Appending "T10:00:00" gives the local
     * date-time text that addEvent takes.
     */
    private fun day(plusDays: Long) = LocalDate.now().plusDays(plusDays).toString()

    @Test
    fun theAgendaListsTheComingAgendaEventsAndOpensTheirDetail() {
        val service = area.addEvent("Culto de domingo", day(1) + "T10:00:00", day(1) + "T12:00:00")
        // addProperty edits the returned JSON of the stored event, so setting agenda_enabled to
        // false keeps this event out of the agenda.
        area.addEvent("Reunião interna", day(2) + "T10:00:00", day(2) + "T12:00:00").addProperty("agenda_enabled", false)
        area.addEvent("Encontro passado", day(-400) + "T10:00:00", day(-400) + "T12:00:00")
        area.addEvent("Congresso distante", day(1200) + "T10:00:00", day(1200) + "T12:00:00")
        val viewModel = EventCalendarViewModel(ListEventUseCase(backend.get()))

        viewModel.fetchData()
        awaitUntil { viewModel.state.value is ProcessState.Processed }
        // The state holds a PagedList of unknown type, so each item is cast to Event before the
        // names are compared.
        val events = ((viewModel.state.value as ProcessState.Processed).data as PagedList<*>).items.map { it as Event }
        assertEquals(listOf("Culto de domingo"), events.map { it.name })

        viewModel.onEventItemClick(events.single())
        awaitUntil { viewModel.navigation.value != null }
        assertEquals(EventCalendarNavigationOptions.EVENT_DETAIL, viewModel.navigation.value!!.option)
        // The navigation argument must be the event whose id the backend gave the seeded JSON, not
        // just any event.
        assertEquals(service.get("id").asInt, (viewModel.navigation.value!!.getArgument() as Event).id)
    }
}
