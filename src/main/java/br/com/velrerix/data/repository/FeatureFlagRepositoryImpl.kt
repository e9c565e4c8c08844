/*
 * Fetches the feature-flag status from the remote data source and emits it once, mapped to
 * FeatureFlags, on the IO dispatcher.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.featureflag.FeatureFlagDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.featureflag.FeatureFlags
import app.mapper.Mapper
import br.com.velrerix.data.network.model.featureflag.FeatureFlagStatusResponse
import app.api.FeatureFlagRepository

class FeatureFlagRepositoryImpl(
    private val featureFlagRemoteDatasource: FeatureFlagDataSource,
    private val mapper: Mapper<FeatureFlagStatusResponse, FeatureFlags>,
) : FeatureFlagRepository {
    /**
     * Calling this only builds the flow. The request runs, on Dispatchers.IO, each time the flow
     * is collected.
     */
    override suspend fun getFeatureFlags() = flow {
        emit(
            mapper.map(featureFlagRemoteDatasource.getFeatureFlags()),
        )
    }.flowOn(Dispatchers.IO)

}
