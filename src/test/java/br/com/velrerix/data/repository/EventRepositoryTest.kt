package br.com.velrerix.data.repository

import app.event.mapper.EventTicketInfoFieldChoiceResponseMapper
import app.event.mapper.EventTicketInfoFieldFileRequestMapper
import app.event.mapper.EventTicketInfoFieldQuestionResponseMapper
import app.event.mapper.EventTicketInfoFieldResponseMapper
import app.event.mapper.EventTicketResponseMapper
import app.event.mapper.EventTicketTransactionResponseMapper
import app.event.mapper.EventTicketTypeResponseMapper
import app.event.mapper.EventTicketUserResponseMapper
import app.event.mapper.EventTransactionRequestResponseMapper
import app.event.mapper.EventTransactionResponseMapper
import app.event.model.EventTicketType
import app.mapper.Mapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import app.payment.mapper2.PaymentOptionMapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.EventRemoteDataSourceImpl
import event.EventCategoryMapper
import event.EventResponseMapper
import event.EventTicketBuyerInfoMapper
import event.EventTicketEventMapper
import event.EventTicketInfoFieldFileResponseMapper
import event.ThreeDSecureMapper
import kotlinx.coroutines.runBlocking
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.EventsArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class EventRepositoryTest {
    @get:Rule
    val backend = StubBackendRule()

    private fun repository(): EventRepositoryImpl {
        val eventMapper = EventResponseMapper(
            NullableListMapper(EventTicketTypeResponseMapper()),
            NullableMapper(PaymentOptionMapper()),
            NullableListMapper(EventTicketInfoFieldResponseMapper(
                EventTicketInfoFieldQuestionResponseMapper(NullableListMapper(EventTicketInfoFieldChoiceResponseMapper()))
            )),
        )
        val ticketMapper = EventTicketResponseMapper(EventTicketUserResponseMapper(), EventTicketTypeResponseMapper(),
            EventTicketEventMapper(), EventTicketTransactionResponseMapper())
        return EventRepositoryImpl(
            EventRemoteDataSourceImpl(backend.get()),
            PagedListMapper(MetaMapper(), NullableListMapper(eventMapper)),
            eventMapper,
            PagedListMapper(MetaMapper(), NullableListMapper(EventCategoryMapper())),
            EventTicketInfoFieldFileRequestMapper(),
            EventTicketInfoFieldFileResponseMapper(),
            PagedListMapper(MetaMapper(), NullableListMapper(ticketMapper)),
            object : Mapper<app.event.model.EventTransactionInput, br.com.velrerix.data.network.model.event.EventTransactionRequest> {},
            EventTransactionRequestResponseMapper(ThreeDSecureMapper()),
            PagedListMapper(MetaMapper(), NullableListMapper(EventTransactionResponseMapper(
                NullableListMapper(ticketMapper), EventTicketEventMapper(), ThreeDSecureMapper()))),
            EventTicketBuyerInfoMapper(),
        )
    }

    @Test
    fun theAgendaListsHighlightedEventsOfACategoryAndOpensOneWithItsTickets() = runBlocking {
        val area = backend.area(EventsArea::class.java)
        val youth = area.addCategory("Jovens").get("id").asInt
        val camp = area.addEvent("Acampamento", "2030-07-10T08:00:00", "2030-07-12T18:00:00")
        camp.addProperty("is_highlighted", true)
        camp.getAsJsonArray("categories").add(youth.toString())
        area.addTicketType(camp, "Inteira", 150.0, 40)
        area.addEvent("Culto", "2030-07-14T10:00:00", "2030-07-14T12:00:00").addProperty("is_highlighted", true)
        area.addEvent("Ensaio", "2030-07-15T19:00:00", "2030-07-15T21:00:00")

        val categories = (repository().getCategoryList() as Result.Success).data.items
        assertEquals(listOf("Jovens"), categories.map { it.title })

        val page = (repository().getEventList(null, null, null, null, null, null, null, null, true, null,
            listOf(youth), null, null, null, null, null, null, null, "start") as Result.Success).data
        assertEquals(listOf("Acampamento"), page.items.map { it.name })

        val detail = (repository().getEvent(camp.get("id").asInt) as Result.Success).data
        assertEquals(10, detail.dateInterval.getStartDate().getDayOfMonth())
        assertEquals(listOf("Inteira"), detail.eventTicketTypeList!!.map { (it as EventTicketType).name })
    }

    @Test
    fun anUnknownEventIsAnHttpError() = runBlocking {
        val result = repository().getEvent(404) as Result.Error
        assertEquals(Result.Error.Type.HTTP, result.type)
        assertEquals(404, result.code)
    }
}
