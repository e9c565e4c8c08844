/*
 * Posts share content to the remote source and returns the server's version of it. The domain
 * object is mapped to a request and sent, and the response is mapped back into a ShareContent
 * wrapped in Result.Success.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSource
import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.data.network.util.safeApiCall
import app.mapper.Mapper
import app.api.ShareRepository
import app.share2.ShareContent

class ShareRepositoryImpl(
    private val remoteDataSource: ShareRemoteDataSource,
    private val shareContentResponseToEntityMapper: Mapper<ShareContentResponse, ShareContent>,
    private val shareContentToRequestMapper: Mapper<ShareContent, ShareContentRequest>
) : ShareRepository {

    override suspend fun postShare(shareContent: ShareContent): Result<ShareContent> = safeApiCall {
        // Mapping happens inside the safeApiCall block, so mapper failures are handled the same
        // way as failures from the network call.
        val request = shareContentToRequestMapper.map(shareContent)
        val response = remoteDataSource.postShare(request)
        Result.Success(shareContentResponseToEntityMapper.map(response))
    }
}
