/*
 * Calls the Retrofit EventService for events, categories, transactions and tickets, and exposes
 * them through EventDataSource. Each method makes one service call. A non-successful status is
 * turned into an HttpException, so callers see errors as exceptions rather than as responses. Only
 * the injected service is held, so calls share no state and need no order.
 */
package br.com.velrerix.data.data_sources

import app.paging.PagingMeta
import app.paging.nextOffset
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.service.EventService
import retrofit2.HttpException

class EventRemoteDataSourceImpl(private val service: EventService) :
    EventDataSource {

    /**
     * With no paging, or a null nextOffset or limit, the request uses offset 0 and limit 15. The
     * filter arguments are forwarded unchanged, nulls included.
     */
    override suspend fun getEventList(
        paging: PagingMeta?,
        isOnline: Boolean?,
        isFree: Boolean?,
        isDoNotWantEvent: Boolean?,
        fidelidadeApi: String?,
        denominacao: String?,
        categoriaId: String?,
        be: String?,
        include: Boolean?,
        all: Boolean?,
        ne: String?,
        gt: Boolean?,
        exists: Boolean?,
        ids: Boolean?,
        lt: String?,
        likeStart: Boolean?,
        likeEnd: Boolean?,
        diferente: Boolean?,
        q: String?
    ) = service.getEventList(
        paging?.nextOffset?.toInt() ?: 0,
        paging?.limit?.toInt() ?: 15,
        isOnline,
        isFree,
        isDoNotWantEvent,
        fidelidadeApi,
        denominacao,
        categoriaId,
        be,
        include,
        all,
        ne,
        gt,
        exists,
        ids,
        lt,
        likeStart,
        likeEnd,
        diferente,
        q
    ).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        // The !! operator throws NullPointerException if a successful response carries no body, as
        // an empty reply would. The other body-returning methods behave the same way.
        response.body()!!
    }

    override suspend fun getCategoryList() =
        service.getCategoryList().let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }

    override suspend fun getEvent(id: Int) =
        service.getEvent(id).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }

    override suspend fun postEventTransaction(
        request: EventTransactionRequest
    ) =
        service.postEventTransaction(request).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }

    /**
     * Takes the same request type as postEventTransaction but sends it to the service's no-payment
     * call, with identical error handling.
     */
    override suspend fun postEventTransactionWithNoPayment(
        request: EventTransactionRequest
    ) =
        service.postEventTransactionWithNoPayment(request).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }

    /**
     * page and pageSize go to the service as given, with no defaults or range checks.
     */
    override suspend fun getEventTransactionList(page: Int, pageSize: Int) =
        service.getEventTransactionList(page, pageSize).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }

    override suspend fun getEventTicketList(page: Int, pageSize: Int) =
        service.getEventTicketList(page, pageSize).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }

    // Returns the whole response, not only its body
    override suspend fun getEventTicket(ticketId: Int) =
        service.getEventTicketInfo(ticketId).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            // Since no !! is applied, a null body is not caught here and is left for the caller to
            // handle.
            response
        }

    override suspend fun postEventTicketInfoFieldFile(
        request: EventTicketInfoFieldFileRequest
    ) = service.postEventTicketInfoFieldFile(request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    /**
     * Only the transaction id is sent, and a failed status surfaces as HttpException before any
     * body is read.
     */
    override suspend fun postCancelEventTransaction(id: Int) =
        service.postCancelEventTransaction(id).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }
}
