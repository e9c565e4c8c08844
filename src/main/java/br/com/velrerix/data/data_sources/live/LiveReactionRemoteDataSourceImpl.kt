/*
 * Reads and posts reactions for one live, by its id, through GeneralService. Each call throws
 * HttpException when the status fails and otherwise returns the body, asserted non-null.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.service.GeneralService
import retrofit2.HttpException

internal class LiveReactionRemoteDataSourceImpl(private val service: GeneralService) :
    LiveReactionRemoteDataSource {
    override suspend fun getLiveReactions(liveId: Long) =
        service.getLiveReactions(liveId).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }

    override suspend fun postLiveReactions(
        liveId: Long,
        request: LiveReactionPageRequest,
    ) = service.postLiveReactions(liveId, request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response with no body throws NullPointerException from !!, not
        // HttpException.
        response.body()!!
    }
}
