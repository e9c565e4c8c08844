/*
 * Reads and posts a transmission's reactions; both calls key on the transmission id as a Long and
 * return a LiveReactionSummaryPageResponse.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse

/**
 * Remote source of a transmission's reactions.
 */
interface LiveReactionRemoteDataSource {
    suspend fun getLiveReactions(transmissionId: Long): LiveReactionSummaryPageResponse

    suspend fun postLiveReactions(transmissionId: Long, request: LiveReactionPageRequest): LiveReactionSummaryPageResponse
}
