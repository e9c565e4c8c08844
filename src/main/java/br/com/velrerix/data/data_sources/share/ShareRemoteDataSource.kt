package br.com.velrerix.data.data_sources.share

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse

/**
 * Remote source that registers a shared content.
 */
interface ShareRemoteDataSource {
    suspend fun postShare(request: ShareContentRequest): ShareContentResponse
}
