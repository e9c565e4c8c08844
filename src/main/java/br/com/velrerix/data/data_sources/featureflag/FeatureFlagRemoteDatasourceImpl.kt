/*
 * Fetches feature flag status through FeatureFlagService, returning the body on a successful
 * response and throwing HttpException otherwise.
 */
package br.com.velrerix.data.data_sources.featureflag

import br.com.velrerix.data.network.service.FeatureFlagService
import retrofit2.HttpException

class FeatureFlagRemoteDatasourceImpl(private val service: FeatureFlagService) : FeatureFlagDataSource {

    override suspend fun getFeatureFlags() = service.getStatus().run {
        if (isSuccessful) body()!! else throw HttpException(this)
    }
}
