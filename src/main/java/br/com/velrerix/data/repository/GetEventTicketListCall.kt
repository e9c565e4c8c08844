/*
 * Fetches one page of event tickets by offset and limit and maps it to a paged list of tickets.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import app.event.model.EventTicket
import app.paging.PagedList

/**
 * Holds the paging values and the repository whose data source and mapper do the work.
 */
internal class GetEventTicketListCall(
    private val eventRepositoryImpl: EventRepositoryImpl,
    private val offset: Int,
    private val limit: Int,
) : suspend () -> Result<PagedList<EventTicket>> {
    /**
     * This always returns Success; a failure surfaces only as a thrown exception.
     */
    override suspend fun invoke(): Result<PagedList<EventTicket>> =
        Result.Success(
            eventRepositoryImpl.eventTicketResponseMapper.map(
                eventRepositoryImpl.remoteDataSource.getEventTicketList(
                    offset,
                    limit,
                ),
            ),
        )
}
