/*
 * Checks live events through LiveService, returning the response body or throwing.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.service.LiveService
import retrofit2.HttpException

class LiveRemoteDataSourceImpl(private val service: LiveService) : LiveRemoteDataSource {
    override suspend fun getCheckLiveEvents() = service.getCheckLiveEvents().let { response ->
        if (!response.isSuccessful || response.body() == null) throw HttpException(response)
        response.body()!!
    }
}
