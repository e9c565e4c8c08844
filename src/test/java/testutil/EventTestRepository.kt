package testutil

import app.api.EventRepository
import app.date.DateInterval
import app.event.model.Event
import app.event.model.EventCategory
import app.event.model.EventTicketBuyerInfo
import app.event.model.EventTicketInfoFieldFile
import app.event.model.EventTicketInfoFieldFileSubmit
import app.event.model.EventTransactionInput
import app.event.model.EventTransactionOutput
import app.paging.Meta
import app.paging.PagedList
import app.paging.PagingMeta
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import java.util.Date

/**
 * The event repository the event view models ask, kept in memory for their tests: it answers from
 * [events], [categories] and [transactions], page by page, and records the filters of each listing.
 */
class EventTestRepository : EventRepository {
    class Listing(val paging: PagingMeta?, val endDateGte: Date?, val isHighlighted: Boolean?, val orderBy: String?)

    val events = mutableListOf<Event>()
    val highlighted = mutableSetOf<Int>()
    val transactions = mutableListOf<EventTransactionOutput>()
    val categories = mutableListOf<EventCategory>()
    val listings = mutableListOf<Listing>()
    var failing = false

    private fun <T> page(items: List<T>, offset: Long, limit: Long): PagedList<T> {
        val end = minOf(items.size.toLong(), offset + limit)
        val next = if (end < items.size) "offset=$end" else null
        return PagedList(Meta(limit, next, offset, items.size.toLong()), items.subList(offset.toInt(), end.toInt()).toList())
    }

    private fun error() = Result.Error(Result.Error.Type.HTTP, 500, Message(MessageError("Falha no servidor.")))

    override suspend fun getEventList(
        meta: PagingMeta?, isLive: Boolean?, showOnApp: Boolean?, isRegistered: Boolean?, startDateGte: Date?,
        startDateLte: Date?, endDateGte: Date?, limitDateGte: Date?, isHighlighted: Boolean?, payToParticipate: Boolean?,
        categoriesFilter: List<Int>?, hasTickets: Boolean?, hasFreeTickets: Boolean?, isSubscriptionActive: Boolean?,
        day: Date?, thisWeek: Boolean?, thisMonth: Boolean?, agendaEnabled: Boolean?, orderBy: String?,
    ): Result<PagedList<Event>> {
        listings += Listing(meta, endDateGte, isHighlighted, orderBy)
        if (failing) return error()
        val found = events.filter { isHighlighted != true || it.id in highlighted }
        val offset = meta?.let { it.offset + it.limit } ?: 0
        return Result.Success(page(found, offset, meta?.limit ?: 2))
    }

    override suspend fun getEvent(eventId: Int): Result<Event> =
        events.find { it.id == eventId }?.let { Result.Success(it) } ?: error()

    override suspend fun getEventTransactionList(limit: Int, offset: Int): Result<PagedList<EventTransactionOutput>> =
        if (failing) error() else Result.Success(page(transactions, offset.toLong(), limit.toLong()))

    override suspend fun postCancelEventTransaction(transactionId: Int): Result<Unit> =
        if (transactions.removeIf { it.id == transactionId }) Result.Success(Unit) else error()

    override suspend fun getCategoryList(): Result<PagedList<EventCategory>> =
        if (failing) error() else Result.Success(page(categories, 0, 50))

    override suspend fun getEventTicketBuyerInfoList(ticketId: Int): Result<List<EventTicketBuyerInfo>> = error()

    override suspend fun postEventTicketInfoFieldFile(eventTicketInfoFieldFileSubmit: EventTicketInfoFieldFileSubmit): Result<EventTicketInfoFieldFile> = error()

    override suspend fun postEventTransaction(eventTransactionInput: EventTransactionInput): Result<EventTransactionOutput> = error()

    companion object {
        /** An event from [start] to [end] (ISO date-times), with nothing else set. */
        fun event(id: Int, name: String, start: String = "2030-05-10T19:00:00", end: String = "2030-05-10T22:00:00") = Event(
            id, "/api/v2/velrerix_event/$id/", name, null, null, null, DateInterval(start, end), true, "10", null, null,
            null, null, true, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, Currency.BRL, false, null,
        )
    }
}
