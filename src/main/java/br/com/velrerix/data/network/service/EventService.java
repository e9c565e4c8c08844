/*
 * Retrofit suspend endpoints for events, event categories, tickets and event transactions. They
 * cover creating and cancelling transactions, attaching ticket info files, and paged listing.
 * Paths mix v1 and v2 API versions, so each URL must be kept as written. Responses come back as
 * Retrofit Response objects, and a Unit type means the body is ignored.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.event.EventCategoryResponse;
import br.com.velrerix.data.network.model.event.EventResponse;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse;
import br.com.velrerix.data.network.model.event.EventTicketResponse;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse;
import br.com.velrerix.data.network.model.event.EventTransactionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventService {
    /**
     * This and the next method post the same request type to the same URL. This one parses the
     * reply into EventTransactionRequestResponse.
     */
    @POST("/api/v2/event_transaction/")
    Object postEventTransaction(@Body @NotNull EventTransactionRequest eventTransactionRequest, @NotNull Continuation<? super Response<EventTransactionRequestResponse>> continuation);

    /**
     * The reply body is discarded, so only the status tells whether the transaction was created.
     */
    @POST("/api/v2/event_transaction/")
    Object postEventTransactionWithNoPayment(@Body @NotNull EventTransactionRequest eventTransactionRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    @POST("/api/v2/event_subscription_map/")
    Object postEventTicketInfoFieldFile(@Body @NotNull EventTicketInfoFieldFileRequest eventTicketInfoFieldFileRequest, @NotNull Continuation<? super Response<EventTicketInfoFieldFileResponse>> continuation);

    /**
     * This is a v1 transaction path, unlike the v2 event paths. The transaction id goes in the URL
     * and no body is sent.
     */
    @POST("/api/v1/transaction/{transaction_id}/cancel/")
    Object postCancelEventTransaction(@Path("transaction_id") int transactionId, @NotNull Continuation<? super Response<Unit>> continuation);

    @GET("/api/v2/velrerix_event/{event_id}/")
    Object getEvent(@Path("event_id") int eventId, @NotNull Continuation<? super Response<EventResponse>> continuation);

    /**
     * Every filter after limit is nullable and is sent only when non-null, so passing null leaves
     * that filter off. Date strings go out unchanged in whatever format the caller builds.
     * categoriesFilter is encoded, so it is inserted without escaping. Arguments bind by position,
     * so the long list must be kept in declared order.
     */
    @GET("/api/v2/velrerix_event/")
    Object getEventList(@Query("offset") int offset, @Query("limit") int limit, @Query("is_live") @Nullable Boolean isLive, @Query("show_on_app") @Nullable Boolean showOnApp, @Query("registered") @Nullable Boolean registered, @Query("start__gte") @Nullable String startGte, @Query("start__lte") @Nullable String startLte, @Query("end__gte") @Nullable String endGte, @Query("limit_date__gte") @Nullable String limitDateGte, @Query("is_highlighted") @Nullable Boolean isHighlighted, @Query("pay_to_participate") @Nullable Boolean payToParticipate, @Query(encoded = true, value = "categories_filter") @Nullable String categoriesFilter, @Query("has_tickets") @Nullable Boolean hasTickets, @Query("has_free_tickets") @Nullable Boolean hasFreeTickets, @Query("has_ongoing_tickets") @Nullable Boolean hasOngoingTickets, @Query("day") @Nullable String day, @Query("this_week") @Nullable Boolean thisWeek, @Query("this_month") @Nullable Boolean thisMonth, @Query("agenda_enabled") @Nullable Boolean agendaEnabled, @Query("order_by") @Nullable String orderBy, @NotNull Continuation<? super Response<PagedListResponse<EventResponse>>> continuation);

    @GET("/api/v2/event_category/")
    Object getCategoryList(@NotNull Continuation<? super Response<PagedListResponse<EventCategoryResponse>>> continuation);

    /**
     * The fields selector nests sub-lists in braces for event and tickets and is fixed in the
     * annotation. Unlike the other paged calls in this interface, this one takes limit before
     * offset.
     */
    @GET("/api/v2/event_transaction/?fields=id,method,digits,digits_raw,pix_key,pix_qr_code,status,value,event{id,resource_uri,name,start,end,location},tickets{id,code,short_code,price,currency,status,method,Nome Completo,owner,ticket_type,event{id,resource_uri,name,start,end,location},transaction,additional_infos},currency")
    Object getEventTransactionList(@Query("limit") int limit, @Query("offset") int offset, @NotNull Continuation<? super Response<PagedListResponse<EventTransactionResponse>>> continuation);

    /**
     * ticketId is a path parameter with ordinary encoding applied.
     */
    @GET("/api/v2/ticket/{ticket_id}?=fields=additional_info")
    Object getEventTicketInfo(@Path(encoded = false, value = "ticket_id") int ticketId, @NotNull Continuation<? super Response<EventTicketResponse>> continuation);

    /**
     * This takes offset before limit, the reverse of getEventTransactionList, so swapped arguments
     * still compile but page wrongly.
     */
    @GET("/api/v2/ticket/")
    Object getEventTicketList(@Query("offset") int offset, @Query("limit") int limit, @NotNull Continuation<? super Response<PagedListResponse<EventTicketResponse>>> continuation);
}
