package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.EventDataSource
import app.mapper.Mapper

class EventRepositoryImpl(
    internal val remoteDataSource: EventDataSource,
    internal val eventTicketResponseMapper: Mapper,
) {
    /**
     * Exceptions from the data source or the mapper are not caught here; they propagate to the
     * caller instead of becoming a failed Result.
     */
    suspend fun getEventTicketList(offset: Int, limit: Int) =
        EventRepositoryImplGetEventTicketListClosure2(this, offset, limit).invoke()

}
