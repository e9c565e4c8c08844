package app.api;

import app.event.model.EventTicketInfoFieldFileSubmit;
import app.event.model.EventTransactionInput;
import app.paging.PagingMeta;
import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.List;

public interface EventRepository {

    Object getCategoryList(Continuation continuation);

    Object getEvent(int id, Continuation continuation);

    /**
     * Every filter is boxed or a reference, so each may be null. Many share a type, so arguments
     * in the wrong order still compile.
     */
    Object getEvents(PagingMeta pagingMeta, Boolean finished, Boolean showHidden, Boolean onlyFree, Date onlyFuture, Date futureEventsFrom, Date endDateFrom, Date startDateUntil, Boolean showAll, Boolean showCancelled, List list, Boolean onlyWithAvailableTickets, Boolean onlyOngoing, Boolean onlyUpComing, Date startDateFrom, Boolean itemsCountInRetrieve, Boolean showBlocked, Boolean onlyOpen, String search, Continuation continuation);

    Object getEventTicketInfo(int id, Continuation continuation);

    /**
     * page and amount are plain ints; the result arrives through the continuation.
     */
    Object getEventTransactionList(int page, int amount, Continuation continuation);

    Object postCancelEventTransaction(int id, Continuation continuation);

    Object postEventTicketInfoFile(EventTicketInfoFieldFileSubmit eventTicketInfoFieldFileSubmit, Continuation continuation);

    Object postEventTransaction(EventTransactionInput eventTransactionInput, Continuation continuation);

}
