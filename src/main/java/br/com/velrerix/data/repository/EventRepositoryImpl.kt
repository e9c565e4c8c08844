/*
 * Adapts EventDataSource calls to the domain layer. Every method runs its work inside safeApiCall
 * and returns the mapped value wrapped in Success. Domain inputs are turned into request types or
 * formatted strings before the call, and each response goes through the matching injected mapper.
 * No flows are used, so the calls run in the caller's coroutine. getEventTicketList is the
 * exception: it hands its work to GetEventTicketListCall, which reads the internal
 * remoteDataSource and eventTicketResponseMapper.
 */
package br.com.velrerix.data.repository

import analytics.DateUtils
import br.com.velrerix.common.model.Result
import br.com.velrerix.common.model.Result.Success
import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.event.EventCategoryResponse
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.data.network.util.safeApiCall
import java.util.Date
import app.mapper.Mapper
import app.event.model.Event
import app.event.model.EventCategory
import app.event.model.EventTicket
import app.event.model.EventTicketBuyerInfo
import app.event.model.EventTicketInfoFieldFile
import app.event.model.EventTicketInfoFieldFileSubmit
import app.event.model.EventTransactionInput
import app.event.model.EventTransactionOutput
import org.apache.commons.lang.time.DateFormatUtils
import app.paging.PagedList
import app.paging.PagingMeta
import payment.model.Payment
import app.api.EventRepository

internal class EventRepositoryImpl(
    internal val remoteDataSource: EventDataSource,
    private val pagedListEventResponseToEntityMapper: Mapper<PagedListResponse<EventResponse>, PagedList<Event>>,
    private val eventResponseToEntityMapper: Mapper<EventResponse, Event>,
    private val pagedListEventCategoryResponseToEntityMapper: Mapper<PagedListResponse<EventCategoryResponse>, PagedList<EventCategory>>,
    private val eventTicketInfoFieldFileSubmitToRequestMapper: Mapper<EventTicketInfoFieldFileSubmit, EventTicketInfoFieldFileRequest>,
    private val eventTicketInfoFieldFileResponseToEntityMapper: Mapper<EventTicketInfoFieldFileResponse, EventTicketInfoFieldFile>,
    internal val eventTicketResponseMapper: Mapper<PagedListResponse<EventTicketResponse>, PagedList<EventTicket>>,
    private val eventTransactionInputToRequestMapper: Mapper<EventTransactionInput, EventTransactionRequest>,
    private val eventTransactionResponseToEntityMapper: Mapper<EventTransactionRequestResponse, EventTransactionOutput>,
    private val eventTransactionResponseToEntityListMapper: Mapper<PagedListResponse<EventTransactionResponse>, PagedList<EventTransactionOutput>>,
    private val eventTicketBuyerInfoResponseToEntityMapper: Mapper<EventTicketBuyerInfoResponse, EventTicketBuyerInfo>,
) : EventRepository {
    /**
     * Every parameter is optional. Dates become strings, the category list becomes one
     * comma-separated string, and everything else is passed through unchanged; a null filter stays
     * null.
     */
    override suspend fun getEventList(
        meta: PagingMeta?,
        isLive: Boolean?,
        showOnApp: Boolean?,
        isRegistered: Boolean?,
        startDateGte: Date?,
        startDateLte: Date?,
        endDateGte: Date?,
        limitDateGte: Date?,
        isHighlighted: Boolean?,
        payToParticipate: Boolean?,
        categoriesFilter: List<Int>?,
        hasTickets: Boolean?,
        hasFreeTickets: Boolean?,
        isSubscriptionActive: Boolean?,
        day: Date?,
        thisWeek: Boolean?,
        thisMonth: Boolean?,
        agendaEnabled: Boolean?,
        orderBy: String?,
    ): Result<PagedList<Event>> =
        safeApiCall {
            // The lower start bound and day are sent as dates only, for example 2020-01-05. The
            // other date bounds use the full ISO date-time pattern, for example
            // 2020-01-05T14:30:00.
            val startDateGteFormatted = startDateGte?.let { DateUtils.formatDate(it, "yyyy-MM-dd") }
            val startDateLteFormatted =
                startDateLte?.let {
                    DateUtils.formatDate(
                        it,
                        DateFormatUtils.ISO_DATETIME_FORMAT.pattern,
                    )
                }
            val endDateGteFormatted =
                endDateGte?.let {
                    DateUtils.formatDate(
                        it,
                        DateFormatUtils.ISO_DATETIME_FORMAT.pattern,
                    )
                }
            val limitDateGteFormatted =
                limitDateGte?.let {
                    DateUtils.formatDate(
                        it,
                        DateFormatUtils.ISO_DATETIME_FORMAT.pattern,
                    )
                }
            // Example: [3, 7, 12] becomes "[3,7,12]" once the spaces are removed, then "3,7,12"
            // once the brackets are stripped. An empty list yields an empty string, not null.
            val categoriesFormatted =
                categoriesFilter?.toString()?.replace(" ", "")?.removeSurrounding("[", "]")
            val dayFormatted = day?.let { DateUtils.formatDate(it, "yyyy-MM-dd") }

            Success(
                pagedListEventResponseToEntityMapper.map(
                    remoteDataSource.getEventList(
                        meta,
                        isLive,
                        showOnApp,
                        isRegistered,
                        startDateGteFormatted,
                        startDateLteFormatted,
                        endDateGteFormatted,
                        limitDateGteFormatted,
                        isHighlighted,
                        payToParticipate,
                        categoriesFormatted,
                        hasTickets,
                        hasFreeTickets,
                        isSubscriptionActive,
                        dayFormatted,
                        thisWeek,
                        thisMonth,
                        agendaEnabled,
                        orderBy,
                    ),
                ),
            )
        }

    override suspend fun getEvent(eventId: Int): Result<Event> =
        safeApiCall {
            // Fetches one event by id and maps it directly.
            Success(eventResponseToEntityMapper.map(remoteDataSource.getEvent(eventId)))
        }

    override suspend fun getCategoryList(): Result<PagedList<EventCategory>> =
        safeApiCall {
            Success(pagedListEventCategoryResponseToEntityMapper.map(remoteDataSource.getCategoryList()))
        }

    override suspend fun postEventTicketInfoFieldFile(eventTicketInfoFieldFileSubmit: EventTicketInfoFieldFileSubmit): Result<EventTicketInfoFieldFile> =
        safeApiCall {
            // The submit model is mapped to a request before upload, and the upload response is
            // mapped back to a domain file.
            val response =
                remoteDataSource.postEventTicketInfoFieldFile(
                    eventTicketInfoFieldFileSubmitToRequestMapper.map(
                        eventTicketInfoFieldFileSubmit,
                    ),
                )

            Success(eventTicketInfoFieldFileResponseToEntityMapper.map(response))
        }

    /**
     * Reads the ticket's additionalInfos and maps each entry to a buyer-info model, keeping their
     * order. A null body or a null additionalInfos throws NullPointerException inside the
     * safeApiCall block.
     */
    override suspend fun getEventTicketBuyerInfoList(ticketId: Int): Result<List<EventTicketBuyerInfo>> =
        safeApiCall {
            val response = remoteDataSource.getEventTicket(ticketId)

            Success(
                response.body()!!.additionalInfos!!.map {
                    eventTicketBuyerInfoResponseToEntityMapper.map(it)
                },
            )
        }

    /**
     * Both branches send the same mapped request. Only the paid branch keeps the server reply.
     * Without paymentData, the no-payment endpoint's result is discarded, so response stays null.
     */
    override suspend fun postEventTransaction(eventTransactionInput: EventTransactionInput): Result<EventTransactionOutput> =
        safeApiCall {
            var response: EventTransactionRequestResponse? = null
            if (eventTransactionInput.paymentData != null) {
                response = remoteDataSource.postEventTransaction(eventTransactionInputToRequestMapper.map(eventTransactionInput))
            } else {
                remoteDataSource.postEventTransactionWithNoPayment(eventTransactionInputToRequestMapper.map(eventTransactionInput))
            }

            Success(
                response?.let { eventTransactionResponseToEntityMapper.map(it) } ?: EventTransactionOutput(
                    id = 0,
                    payment = Payment(null, null),
                    digits = null,
                    digitsRaw = null,
                    price = null,
                    pixQrCode = null,
                    pixKey = null,
                    event = null,
                    tickets = null,
                    threeDSecure = null,
                ),
            )
        }

    override suspend fun postCancelEventTransaction(transactionId: Int): Result<Unit> =
        safeApiCall {
            // Any value returned by the cancel call is ignored; reaching the next line is treated
            // as success.
            remoteDataSource.postCancelEventTransaction(transactionId)
            Success(Unit)
        }

    override suspend fun getEventTransactionList(
        limit: Int,
        offset: Int,
    ): Result<PagedList<EventTransactionOutput>> =
        safeApiCall {
            // The data source takes limit before offset, matching this method's parameter order.
            Success(eventTransactionResponseToEntityListMapper.map(remoteDataSource.getEventTransactionList(limit, offset)))
        }

    /**
     * The offset comes before the limit here, unlike getEventTransactionList. The return type is
     * whatever GetEventTicketListCall.invoke returns, and this method does not wrap it in
     * safeApiCall.
     */
    suspend fun getEventTicketList(offset: Int, limit: Int) =
        GetEventTicketListCall(this, offset, limit).invoke()
}
