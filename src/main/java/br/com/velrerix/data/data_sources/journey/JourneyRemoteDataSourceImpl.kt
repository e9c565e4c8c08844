/*
 * Fetches journey trails from JourneyService, throwing HttpException on a failed status and
 * otherwise returning the body, asserted non-null.
 */
package br.com.velrerix.data.data_sources.journey

import br.com.velrerix.data.network.service.JourneyService
import retrofit2.HttpException

internal class JourneyRemoteDataSourceImpl(private val service: JourneyService) :
    JourneyDataSource {
    override suspend fun getJourneyTrails() = service.getJourneyTrail().let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }
}
