/*
 * Exposes the journey trails as a cold flow that fetches them from the remote data source, maps
 * the response list to domain entities and emits the mapped list, all inside unsafeApiCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.journey.JourneyDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.base.BaseLightList
import br.com.velrerix.domain.model.journey.JourneyTrail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import networkmappers.JourneyTrailResponseListToEntityListMapper
import app.api.JourneyRepository

class JourneyRepositoryImpl(
    private val journeyRemoteDataSource: JourneyDataSource,
    private val journeyTrailMapper: JourneyTrailResponseListToEntityListMapper
): JourneyRepository {
    /**
     * Nothing is fetched until the flow is collected, and each new collection repeats the request.
     */
    override fun getJourneyTrail(): Flow<BaseLightList<JourneyTrail>> = flow {
        unsafeApiCall {
            val journeyTrailResponseList = journeyRemoteDataSource.getJourneyTrails()
            val journeyTrailEntity = journeyTrailMapper.map(journeyTrailResponseList)
            emit(journeyTrailEntity)
        }
    }.flowOn(Dispatchers.IO)
}
