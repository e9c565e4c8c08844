/*
 * Robolectric tests for the event repository against the stub backend. The rule builds a Koin
 * module with the event data source and repository definitions. Each test seeds the backend's
 * events area with JSON, then reads through the repository and checks what the mapping kept.
 */
package br.com.velrerix.data.repository

import app.api.EventRepository
import app.event.model.EventTicketType
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.di.EventDataSourceDefinition
import br.com.velrerix.data.di.EventRepositoryDefinition
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.EventsArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class EventRepositoryTest {
    @get:Rule
    val backend = StubBackendRule(module {
        // Both definitions are singles, so every lookup inside one rule's container returns the
        // same instance.
        single<EventDataSource>(definition = EventDataSourceDefinition)
        single<EventRepository>(definition = EventRepositoryDefinition)
    })

    /**
     * Resolves the repository from the rule's container on each call instead of holding it in a
     * field.
     */
    private fun repository() = backend.get<EventRepository>()

    @Test
    fun theAgendaListsHighlightedEventsOfACategoryAndOpensOneWithItsTickets() = runBlocking {
        val area = backend.area(EventsArea::class.java)
        // The new category's "id" is used twice: as a string inside the event's categories array,
        // and as an Int in the list filter below.
        val youth = area.addCategory("Jovens").get("id").asInt
        val camp = area.addEvent("Acampamento", "2030-07-10T08:00:00", "2030-07-12T18:00:00")
        // Acampamento is both highlighted and in Jovens. Culto is only highlighted, and Ensaio is
        // neither, so the single expected result needs both filters to apply.
        camp.addProperty("is_highlighted", true)
        camp.getAsJsonArray("categories").add(youth.toString())
        area.addTicketType(camp, "Inteira", 150.0, 40)
        area.addEvent("Culto", "2030-07-14T10:00:00", "2030-07-14T12:00:00").addProperty("is_highlighted", true)
        area.addEvent("Ensaio", "2030-07-15T19:00:00", "2030-07-15T21:00:00")

        val categories = (repository().getCategoryList() as Result.Success).data.items
        assertEquals(listOf("Jovens"), categories.map { it.title })

        // The only non-null filters are the ninth argument true and the eleventh list holding the
        // Jovens id, and the results are ordered by "start".
        val page = (repository().getEventList(null, null, null, null, null, null, null, null, true, null,
            listOf(youth), null, null, null, null, null, null, null, "start") as Result.Success).data
        assertEquals(listOf("Acampamento"), page.items.map { it.name })

        val detail = (repository().getEvent(camp.get("id").asInt) as Result.Success).data
        // The start string 2030-07-10T08:00:00 is parsed into a date interval, so day of month 10
        // shows the date survived mapping.
        assertEquals(10, detail.dateInterval.getStartDate().getDayOfMonth())
        // The ticket list is nullable and typed more broadly than EventTicketType, so it is cast
        // before reading names.
        assertEquals(listOf("Inteira"), detail.eventTicketTypeList!!.map { (it as EventTicketType).name })
    }

    @Test
    fun anUnknownEventIsAnHttpError() = runBlocking {
        // No event with id 404 is seeded, so the stub answers not found, and the error keeps both
        // the HTTP type and the status code.
        val result = repository().getEvent(404) as Result.Error
        assertEquals(Result.Error.Type.HTTP, result.type)
        assertEquals(404, result.code)
    }
}
