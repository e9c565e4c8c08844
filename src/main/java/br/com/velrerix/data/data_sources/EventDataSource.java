package br.com.velrerix.data.data_sources;

import app.paging.PagingMeta;

import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;

import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function seen from Java: the Continuation receives the result,
 * and the returned Object is either that result or a suspension marker.
 */
public interface EventDataSource {

    /**
     * Every boxed filter may be null, and the page position and size come from PagingMeta rather
     * than separate page and limit arguments.
     */
    Object getEventList(
            PagingMeta paging,
            Boolean isFree,
            Boolean isOnline,
            Boolean isPresential,
            String city,
            String state,
            String category,
            String search,
            Boolean isFeatured,
            Boolean isPromoted,
            String sort,
            Boolean isActive,
            Boolean isInscribed,
            Boolean isCompleted,
            String date,
            Boolean hasTickets,
            Boolean isPublished,
            Boolean isHidden,
            String status,
            Continuation cont
    );

    Object getEvent(int eventId, Continuation cont);

    Object getCategoryList(Continuation cont);

    /**
     * The ticket list is paged by page number alone, with no page size argument, unlike
     * getEventList.
     */
    Object getEventTicketList(
            int eventId,
            int page,
            Continuation cont
    );

    Object getEventTicket(int ticketId, Continuation cont);

    Object postEventTicketInfoFieldFile(
            EventTicketInfoFieldFileRequest request,
            Continuation cont
    );

    Object postEventTransaction(
            EventTransactionRequest body,
            Continuation cont
    );

    /**
     * This takes the same request body as postEventTransaction and is a separate call for
     * transactions that carry no payment.
     */
    Object postEventTransactionWithNoPayment(
            EventTransactionRequest body,
            Continuation cont
    );

    Object getEventTransactionList(
            int eventId,
            int page,
            Continuation cont
    );

    Object postCancelEventTransaction(
            int transactionId,
            Continuation cont
    );
}
