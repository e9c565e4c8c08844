/*
 * Sends and fetches live reactions for a transmission through the remote data source and maps each
 * response into a LiveReactionSummaryPage. Both operations pass a lambda to safeApiCall, and that
 * lambda only builds the Result.Success case; any other outcome is up to safeApiCall. Posting
 * first turns the domain reactions into request objects with liveReactionMapper and wraps them in
 * a LiveReactionPageRequest.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSource
import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.util.safeApiCall
import app.live.LiveReaction
import app.live.LiveReactionSummaryPage
import app.mapper.ListMapping
import app.mapper.Mapper
import br.com.velrerix.data.network.model.live.LiveReactionRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import app.api.LiveReactionRepository

class LiveReactionRepositoryImpl(
    internal val liveReactionRemoteDataSource: LiveReactionRemoteDataSource,
    internal val liveReactionSummaryPageMapper: Mapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage>,
    internal val liveReactionMapper: ListMapping<LiveReaction, LiveReactionRequest>,
) : LiveReactionRepository {
    /**
     * The returned page comes only from the remote response; nothing is cached or merged here.
     */
    override suspend fun retrieveLiveReactions(transmissionId: Long): Result<LiveReactionSummaryPage> =
        safeApiCall(
            call = {
                Result.Success(data =
                    liveReactionSummaryPageMapper.map(
                        liveReactionRemoteDataSource.getLiveReactions(transmissionId = transmissionId),
                    ),
                )
            },
        )

    /**
     * The summary page returned is mapped from the server's response to the post, not built from
     * the posted list itself.
     */
    override suspend fun postLiveReactions(
        transmissionId: Long,
        list: List<LiveReaction>,
    ): Result<LiveReactionSummaryPage> =
        safeApiCall(
            call = {
                Result.Success(data =
                    liveReactionSummaryPageMapper.map(
                        liveReactionRemoteDataSource.postLiveReactions(
                            transmissionId = transmissionId,
                            LiveReactionPageRequest(liveReactionMapper.map(list)),
                        ),
                    ),
                )
            },
        )
}
