/*
 * Declares the event operations as Kotlin suspend functions seen from Java. Each method takes a
 * Continuation last and returns Object, which is either the result or the coroutine suspension
 * marker. Event listings, categories, tickets and transactions come back as network response
 * models, with the paged ones wrapped in PagedListResponse. Ticket info field uploads and
 * transactions go out as request bodies. The no-payment and cancel calls resume with Unit, so they
 * signal only completion.
 */
package br.com.velrerix.data.data_sources;

import app.paging.PagingMeta;

import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.event.EventCategoryResponse;
import br.com.velrerix.data.network.model.event.EventResponse;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse;
import br.com.velrerix.data.network.model.event.EventTicketResponse;
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse;
import br.com.velrerix.data.network.model.event.EventTransactionResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface EventDataSource {

    /**
     * Every filter except paging is a nullable reference type, so a caller can pass null for any
     * filter it does not set. How a null is sent is left to the implementation.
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
            Continuation<? super PagedListResponse<EventResponse>> cont
    );

    Object getEvent(int eventId, Continuation<? super EventResponse> cont);

    Object getCategoryList(Continuation<? super PagedListResponse<EventCategoryResponse>> cont);

    Object getEventTicketList(
            int eventId,
            int page,
            Continuation<? super PagedListResponse<EventTicketResponse>> cont
    );

    /**
     * Unlike the other getters, this resumes with the retrofit2 Response wrapper rather than the
     * bare body. The caller can then read the HTTP status and handle a non-success reply itself.
     */
    Object getEventTicket(int ticketId, Continuation<? super Response<EventTicketResponse>> cont);

    Object postEventTicketInfoFieldFile(
            EventTicketInfoFieldFileRequest request,
            Continuation<? super EventTicketInfoFieldFileResponse> cont
    );

    Object postEventTransaction(
            EventTransactionRequest body,
            Continuation<? super EventTransactionRequestResponse> cont
    );

    Object postEventTransactionWithNoPayment(
            EventTransactionRequest body,
            Continuation<? super Unit> cont
    );

    Object getEventTransactionList(
            int eventId,
            int page,
            Continuation<? super PagedListResponse<EventTransactionResponse>> cont
    );

    Object postCancelEventTransaction(
            int transactionId,
            Continuation<? super Unit> cont
    );
}
