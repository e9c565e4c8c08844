/*
 * Reads event categories, single events, filtered event lists, ticket buyer info and transactions,
 * and posts transactions, cancellations and ticket info files. Every call is continuation-style
 * and answers with a Result, with list results wrapped in PagedList.
 */
package app.api;

import app.event.model.Event;
import app.event.model.EventCategory;
import app.event.model.EventTicketBuyerInfo;
import app.event.model.EventTicketInfoFieldFile;
import app.event.model.EventTicketInfoFieldFileSubmit;
import app.event.model.EventTransactionOutput;
import app.paging.PagedList;
import br.com.velrerix.common.model.Result;
import kotlin.Unit;
import app.event.model.EventTransactionInput;
import app.paging.PagingMeta;
import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.List;

public interface EventRepository {

    Object getCategoryList(Continuation<? super Result<PagedList<EventCategory>>> continuation);

    Object getEvent(int eventId, Continuation<? super Result<Event>> continuation);

    /**
     * Paging comes from the PagingMeta object rather than separate limit and offset values. Every
     * filter after it is boxed and can be null. Several neighbouring arguments share the same
     * type, Boolean or Date, so a swapped argument still type-checks; the order has to be matched
     * exactly.
     */
    Object getEventList(PagingMeta meta, Boolean isLive, Boolean showOnApp, Boolean isRegistered, Date startDateGte, Date startDateLte, Date endDateGte, Date limitDateGte, Boolean isHighlighted, Boolean payToParticipate, List<Integer> categoriesFilter, Boolean hasTickets, Boolean hasFreeTickets, Boolean isSubscriptionActive, Date day, Boolean thisWeek, Boolean thisMonth, Boolean agendaEnabled, String orderBy, Continuation<? super Result<PagedList<Event>>> continuation);

    /**
     * Keyed by ticket id, this answers with a plain List rather than a PagedList.
     */
    Object getEventTicketBuyerInfoList(int ticketId, Continuation<? super Result<List<EventTicketBuyerInfo>>> continuation);

    /**
     * limit and offset are plain ints; the result arrives through the continuation.
     */
    Object getEventTransactionList(int limit, int offset, Continuation<? super Result<PagedList<EventTransactionOutput>>> continuation);

    /**
     * Answers with a Result of Unit, so success carries no payload.
     */
    Object postCancelEventTransaction(int transactionId, Continuation<? super Result<Unit>> continuation);

    Object postEventTicketInfoFieldFile(EventTicketInfoFieldFileSubmit eventTicketInfoFieldFileSubmit, Continuation<? super Result<EventTicketInfoFieldFile>> continuation);

    Object postEventTransaction(EventTransactionInput eventTransactionInput, Continuation<? super Result<EventTransactionOutput>> continuation);

}
