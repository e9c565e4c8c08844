/*
 * Loads live-event data and turns network responses into domain types through injected mappers.
 * Each method runs its body inside safeApiCall, which receives either the Result.Success built in
 * the block or the exception thrown there. The transmissions and home calls go to GeneralService
 * and check the HTTP status and body themselves. The live-event check goes through the remote data
 * source and maps its response with no such check.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSource
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import app.live.BooleanHolder
import app.live.LiveHome as LiveHomeDomain
import app.live.LiveTransmission
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import app.mapper.Mapper
import app.paging.PagedList
import app.paging.PagingMeta
import app.paging.nextOffset
import app.api.LiveRepository
import retrofit2.HttpException

class LiveRepositoryImpl(
    private val generalService: GeneralService,
    private val liveRemoteDataSource: LiveRemoteDataSource,
    private val mapperLiveHome: Mapper<LiveHomeResponse, LiveHomeDomain>,
    private val mapperPagedTransmissions: Mapper<PagedListResponse<LiveTransmissionResponse>, PagedList<LiveTransmission>>,
    private val mapperCheckLiveEvent: Mapper<CheckLiveEventResponse, BooleanHolder>,
) : LiveRepository {
    override suspend fun getCheckLiveEvent(): Result<Boolean> = safeApiCall {
        val response = liveRemoteDataSource.getCheckLiveEvents()
        // A null value in the mapped holder is reported as false, so callers always get a Boolean
        // rather than null.
        Result.Success(mapperCheckLiveEvent.map(response).value ?: false)
    }

    override suspend fun getLiveTransmissions(pagingMeta: PagingMeta?): Result<PagedList<LiveTransmission>> = safeApiCall {
        // Without paging info the list starts at the first item
        val nextOffset = pagingMeta?.nextOffset() ?: 0L

        // The offset is whatever nextOffset derives from the previous page's meta, or 0 for the
        // first page.
        val response = generalService.getTransmissions(nextOffset)

        // Both a success status and a non-null body are required, because the !! on the next line
        // relies on this check; a 2xx response with an empty body falls to the else branch
        // instead.
        if (response.isSuccessful && response.body() != null) {
            Result.Success(mapperPagedTransmissions.map(response.body()!!))
        } else {
            // Error statuses and empty bodies alike become an HttpException, which is left to
            // safeApiCall.
            throw HttpException(response)
        }
    }

    override suspend fun getLiveHome(): Result<LiveHomeDomain?> = safeApiCall {
        val response = generalService.getLiveHome()

        if (response.isSuccessful && response.body() != null) {
            Result.Success(mapperLiveHome.map(response.body()!!))
        } else {
            // Same rule as for transmissions: an error status or a missing body throws instead of
            // returning a null home.
            throw HttpException(response)
        }
    }
}
