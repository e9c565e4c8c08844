package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.CheckLiveEventResponse

/**
 * Remote source of the channel's live state.
 */
interface LiveRemoteDataSource {
    suspend fun getCheckLiveEvents(): CheckLiveEventResponse
}
