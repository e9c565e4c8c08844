package br.com.velrerix.data.data_sources.share

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.service.ShareService
import retrofit2.HttpException

/**
 * Implementation of [ShareRemoteDataSource] that interacts with the real API service.
 *
 * @property service The Retrofit service interface for share operations.
 */
class ShareRemoteDataSourceImpl(
    private val service: ShareService,
) : ShareRemoteDataSource {
    /**
     * Posts shared content.
     *
     * @return The response body.
     * @throws HttpException if the request was not successful.
     */
    override suspend fun postShare(request: ShareContentRequest) = service.postShare(request).let { response ->
        if (response.isSuccessful) {
            // A successful response with an empty body throws NullPointerException here, not
            // HttpException, so callers catching only HttpException will miss it.
            response.body()!!
        } else {
            // Any non-2xx status ends up here; the exception keeps the response so callers can
            // read its code.
            throw HttpException(response)
        }
    }
}
